/*
 * Position event built either from explicit x, y and z, or from a source read through three
 * separate ValueReader instances, one per coordinate.
 */
package app.core;

public class PositionEvent2 extends PositionEvent {
   @Override
   public boolean fire() {
      return super.fire();
   }

   public PositionEvent2(Object source) {
      this(new ValueReader(source).readX(), new ValueReader(source).readY(), new ValueReader(source).readZ());
   }

   public PositionEvent2(double x, double y, double z) {
      super(x, y, z);
   }
}
