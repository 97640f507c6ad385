/*
 * StyledButton tied to a SpacedButtonPanel with an empty draw, so it takes space in the layout
 * without painting.
 */
package app.core;

import java.awt.Color;

class TrailingSpacer extends StyledButton {
   final SpacedButtonPanel owner;

   TrailingSpacer(SpacedButtonPanel owner, String text, double scale, Color textColor, Color accentColor) {
      super(text, scale, textColor, accentColor);
      this.owner = owner;
   }

   @Override
   public void draw() {
   }
}
