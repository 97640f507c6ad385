/*
 * A child node with stored width and height and empty hook methods for subclasses. When the class
 * loads, a static int array of five slots is created if none has been set.
 */
package app.core;

public class Widget extends ChildNode {
   private double width;
   private double height;

   private static int[] cache = null;

   static {
      if (Widget.getCache() == null) {
         Widget.setCache(new int[5]);
      }
   }

   public static void setCache(int[] cache) {
      Widget.cache = cache;
   }

   public void onLayout() {
   }

   public void onRender() {
   }

   public double getWidth() {
      return this.width;
   }

   public Widget(double width, double height) {
      this.width = width;
      this.height = height;
      // Pushes both sizes to ChildNode through the overridable setters, so subclass overrides run
      // during construction.
      this.setWidth(width);
      this.setHeight(height);
   }

   @Override
   public void render() {
   }

   public void onReset() {
   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      this.updateHeight(height);
      // Sets the base height, then calls updateHeight, then stores the value that getHeight
      // returns.
      this.height = height;
   }

   public double getHeight() {
      return this.height;
   }

   public void onInput(Event event) {
   }

   public static int[] getCache() {
      return cache;
   }

   @Override
   public void setWidth(double width) {
      // Only ChildNode is updated here; getWidth keeps returning the width stored by the
      // constructor.
      super.setWidth(width);
   }
}
