package app.core;

import java.awt.Color;

class SpacerWithOwner extends StyledButton {
   final OwnerBox2 owner;

   /**
    * The empty draw keeps the button in layout but renders nothing.
    */
   @Override
   public void draw() {
   }

   SpacerWithOwner(OwnerBox2 owner, String text, double scale, Color textColor, Color accentColor) {
      super(text, scale, textColor, accentColor);
      this.owner = owner;
   }
}
