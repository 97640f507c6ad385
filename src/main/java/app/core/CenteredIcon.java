/*
 * Draws an icon at half the size ShapeUtil derives from the element's width, centred by
 * subtracting a quarter of that size from the element's centre point. A texture is drawn when
 * present; otherwise a flat colour, switching to the hover colour while hovered.
 */
package app.core;

public class CenteredIcon extends ImageBase {
   public CenteredIcon(String name) {
      super(name);
   }

   @Override
   public void draw() {
      float iconWidth = (float)ShapeUtil.iconWidth(this.getWidth());
      float iconHeight = (float)ShapeUtil.iconHeight(this.getWidth());
      float centerX = (float)(this.getX() + this.getWidth() / 2.0) - iconWidth / 4.0F;
      float centerY = (float)(this.getY() + this.getHeight() / 2.0) - iconHeight / 4.0F;
      // snap the icon position to whole pixels
      float drawX = (float)((int)centerX);
      float drawY = (float)((int)centerY);
      if(this.getTexture() != null) {
         ShapeUtil.drawIcon(this.getTexture(), drawX, drawY, this.getWidth(), iconWidth / 2.0F, iconHeight / 2.0F, false);
      } else {
         ShapeUtil.drawIcon(this.isHovered()?this.getHoverColor():this.getColor(), drawX, drawY, this.getWidth(), iconWidth / 2.0F, iconHeight / 2.0F, false);
      }
   }
}
