/*
 * Entity event storing one plus the given height as a float, so height 1.8 is kept as about 2.8.
 */
package app.core;

public class RealHeightEvent extends EntityBaseEvent {
   private final float realHeight;

   public double getRealHeight() {
      return this.realHeight;
   }

   public RealHeightEvent(Object entity, double height) {
      super(entity);
      this.realHeight = (float)(1.0D + height);
   }
}
