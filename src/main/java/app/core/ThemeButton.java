/*
 * A styled button with text and two colors that also keeps the theme owning it, while update
 * defers entirely to the superclass.
 */
package app.core;

import java.awt.Color;

class ThemeButton extends StyledButton {
   final Theme owner;

   @Override
   public void update(double value) {
      super.update(value);
   }

   ThemeButton(Theme owner, String text, Color startColor, Color endColor) {
      super(text, startColor, endColor);
      this.owner = owner;
   }
}
