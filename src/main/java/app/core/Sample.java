/*
 * Holds total, count, max and value; note that the constructor takes them in that order.
 */
package app.core;

class Sample {
   public long total;
   public int value;
   public int max;
   public int count;

   public double ratio() {
      // Divides as double, so 3 of 12 gives 0.25, and a total of zero gives Infinity, or NaN when
      // count is also zero.
      return (double) this.count / this.total;
   }

   public Sample(long total, int count, int max, int value) {
      this.count = count;
      this.total = total;
      this.max = max;
      this.value = value;
   }
}
