/*
 * StyledButton owned by a SpacedButtonPanel whose draw is empty, so it keeps its layout slot yet
 * paints nothing.
 */
package app.core;

import java.awt.Color;

class LeadingSpacer extends StyledButton {
   final SpacedButtonPanel owner;

   @Override
   public void draw() {
   }

   LeadingSpacer(SpacedButtonPanel owner, String text, double scale, Color textColor, Color accentColor) {
      super(text, scale, textColor, accentColor);
      this.owner = owner;
   }
}
