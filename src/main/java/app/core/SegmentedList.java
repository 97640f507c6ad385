/*
 * Index i lives in bucket i >> 7 at slot i & 127. The outer array grows eight buckets at a time,
 * and each 128-slot bucket is created on its first write, so adding never copies stored elements.
 */
package app.core;

// Append-only list that stores its elements in lazily allocated blocks of 128.
final class SegmentedList {
   private Part[][] buckets;
   private int size;

   public SegmentedList() {
      this.buckets = new Part[8][];
      this.size = 0;
   }

   public SegmentedList(int capacity) {
      // Rounds capacity / 128 down to a multiple of 8 and adds 8; 1000 gives 7 & -8 = 0, then 8
      // buckets.
      int bucketCapacity = (capacity >> 7 & -8) + 8;
      this.buckets = new Part[bucketCapacity][];
      this.size = 0;
   }

   public Part get(int index) {
      // Negative or too-large indexes return null instead of throwing.
      return index >= 0 && this.size > index ? this.buckets[index >> 7][index & 127] : null;
   }

   public void add(Part part) {
      int bucketIndex = this.size >> 7;
      int subIndex = this.size & 127;
      int bucketCount = this.buckets.length;
      // Each add needs at most one new bucket, so eight more slots always cover bucketIndex.
      if (bucketIndex >= bucketCount) {
         Part[][] newBuckets = new Part[bucketCount + 8][];
         System.arraycopy(this.buckets, 0, newBuckets, 0, bucketCount);
         this.buckets = newBuckets;
      }

      if (this.buckets[bucketIndex] == null) {
         this.buckets[bucketIndex] = new Part[128];
      }

      this.buckets[bucketIndex][subIndex] = part;
      ++this.size;
   }
}
