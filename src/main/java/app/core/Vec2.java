/*
 * Stores a pair of floats. add, subtract and normalizeX return new instances, and x is wrapped
 * with MathUtils.wrapAngle before the closeness checks, so x differences close to 360 count as
 * near. A static ready flag is read and written through static methods.
 */
package app.core;

public class Vec2 {
   private float x;
   public static final double DEG_TO_RAD = 0.017453292519943295D;
   private float y;
   /**
    * Starts false; the static block leaves it false, so only setReady changes it.
    */
   private static boolean ready;
   public static final double RAD_TO_DEG = 57.29577951308232D;

   /**
    * The sum of the absolute coordinates, for example (3, -4) gives 7.
    */
   public double manhattanLength() {
      return Math.abs(this.x) + Math.abs(this.y);
   }

   public static void setReady(boolean value) {
      ready = value;
   }

   public float getY() {
      return this.y;
   }

   public static boolean isNotReady() {
      try {
         if (!isReady()) {
            return true;
         }
      } catch (CheckedFailure failure) {
         throw propagate(failure);
      }

      return false;
   }

   private static CheckedFailure propagate(CheckedFailure failure) {
      return failure;
   }

   public Vec2 subtract(Vec2 other) {
      return new Vec2(this.x - other.x, this.y - other.y);
   }

   public static boolean isReady() {
      return ready;
   }

   public Vec2 add(Vec2 other) {
      return new Vec2(this.x + other.x, this.y + other.y);
   }

   public Vec2(float x, float y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Requires x to pass isXNear and y to differ by less than 0.1.
    */
   public boolean isClose(Vec2 other) {
      try {
         if (this.isXNear(other) && Math.abs(this.y - other.y) < 0.1D) {
            return true;
         }
      } catch (CheckedFailure failure) {
         throw propagate(failure);
      }

      return false;
   }

   /**
    * Narrows both values to float, so some double precision is lost.
    */
   public Vec2(double x, double y) {
      this((float)x, (float)y);
   }

   // x is compared as a wrapped angle, so differences close to 360 also count as near
   public boolean isWithin(Vec2 other, float tolerance) {
      float xDiff = Math.abs(MathUtils.wrapAngle(this.x) - MathUtils.wrapAngle(other.x));
      float yDiff = Math.abs(this.y - other.y);
      return (xDiff < tolerance || xDiff > 360.0F - tolerance) && yDiff < tolerance;
   }

   public Vec2 normalizeX() {
      return new Vec2(MathUtils.wrapAngle(this.x), this.y);
   }

   public boolean isXNear(Vec2 other) {
      float xDiff = Math.abs(MathUtils.wrapAngle(this.x) - MathUtils.wrapAngle(other.x));
      // For example, wrapped values whose difference is 359.95 count as near, just as a difference
      // of 0.05 does.
      return xDiff < 0.1D || xDiff > 359.9D;
   }

   public float getX() {
      return this.x;
   }

   static {
      // At class load ready is false, so isNotReady returns true, the condition fails and setReady
      // is not called.
      if (!isNotReady()) {
         setReady(true);
      }

   }
}
