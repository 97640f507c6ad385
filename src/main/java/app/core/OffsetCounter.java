/*
 * Counter whose adjusted value is the base value plus five, so 3 gives 8.
 */
package app.core;

public class OffsetCounter extends BaseCounter {
   public OffsetCounter(int i) {
      super(i);
   }

   public int getAdjusted() {
      return super.getValue() + 5;
   }
}
