/*
 * Draws a rectangle whose outline and fill both follow one ColorTween: the outline takes the
 * tween's current colour, and the fill uses the rect's own colour with alpha scaled by the tween's
 * progress. onActivate calls reverse on the tween unless the rect is hovered, and onMouseLeave
 * calls it again.
 */
package app.core;

import java.awt.Color;

public class AnimatedRect extends ContainerBase {
   protected Color color;
   protected double radius;
   protected ColorTween animation;

   public void setColor(Color color) {
      this.color = color;
   }

   public double getPreferredWidth() {
      return 0.0D;
   }

   public void reset() {
   }

   public AnimatedRect(double x, double y, Color color, double radius) {
      this.setX(x);
      this.setY(y);
      this.color = color;
      // The tween runs from dark grey to the given colour at step 0.15; a later setColor does not
      // rebuild it, so the outline still ends at this colour.
      this.animation = new ColorTween(0.15D, new Color(45, 45, 45), color);
      this.radius = radius;
   }

   @Override
   public void onMouseLeave() {
      this.animation.reverse();
      super.onMouseLeave();
   }

   public AnimatedRect(double x, double y, Color color) {
      this(x, y, color, 1.0D);
   }

   @Override
   public void onActivate() {
      if(!this.isHovered()) {
         this.animation.reverse();
      }

      super.onActivate();
   }

   public double getPreferredHeight() {
      return 0.0D;
   }

   @Override
   public void draw() {
      RenderUtils.drawRoundedOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.animation.getColor(), 2.0F, (float)this.radius, 1.0F);
      // Alpha is 255 times progress, truncated to an int: progress 0.5 gives 127.
      RenderUtils.fillRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), ColorUtils.withAlpha(this.color, (int)(255.0F * this.animation.getProgress())));
   }

   public ColorTween getAnimation() {
      return this.animation;
   }

   public Color getRectColor() {
      return this.color;
   }

   public void setAnimation(ColorTween animation) {
      this.animation = animation;
   }
}
