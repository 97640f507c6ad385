package app.core;

import java.util.ArrayList;
import java.util.Vector;

/**
 * A key backed by a single long value. Nodes can be chained so that a mix
 * applied to one node is passed on to the next one in the chain.
 */
public class BitKeyNode implements BitKey {

  /**
   * Extra right shift applied when hashing a bit value for a pool lookup
   */
  private static int salt = 0x33;

  /**
   * The recursion depth limit for pool sorts
   */
  private static int depthLimit = 17;

  /**
   * Every time the pool size is a multiple of this step, the shared shift
   * table is copied before a new node is added
   */
  private static int growthStep = 128;

  /**
   * The number of pool entries known at the last rebuild
   */
  private static int knownCount;

  /**
   * A shared lock object
   */
  private static Object lock = new Object();

  /**
   * Single-bit masks, one for each bit position
   */
  private static long[] bitValues = new long[64];

  /**
   * Retains the attachments passed to union
   */
  private static Vector attachments = new Vector();

  /**
   * The pool of interned bit keys
   */
  private static ArrayList pool = new ArrayList();

  /**
   * Fills the bit masks, populates the tables, records the known pool size
   * and sorts the pool.
   */
  static {
    long bitValue = 1;
    for (int p = 0; p < 64; p++) {
      bitValues[p] = bitValue;
      bitValue <<= 1;
    }
    populateTables();
    knownCount = pool.size();
    sortPool();
  }

  /**
   * The bit key value.
   */
  private long bits;

  /**
   * A mask that is XORed into the bits on each mix
   */
  private long mask;

  /**
   * An optional next chained bitkey in a linked list
   */
  private BitKey next;

  /**
   * The shared table of per-bit shifts; positive values shift right,
   * negative values shift left.
   */
  static int[] shifts;

  /**
   * The shift table used by this node
   */
  private int[] digits;

  /**
   * The single-bit masks used by this node
   */
  private long[] bitWeights;

  /**
   * Constructs a new BitKey with the bit value provided.
   * 
   * @param bitValue the long value representing the bits.
   */
  private BitKeyNode(long bitValue) {
    bits = bitValue;
    // Captures the shared array current now. A later initShifts or clone in intern does not change
    // it.
    digits = shifts;
    bitWeights = bitValues;
  }

  /**
   * Records the known pool size, sorts the pool and notifies the controller.
   * 
   * @param ctrl
   */
  static void rebuild(KeyOps ctrl) {
    knownCount = pool.size();
    sortPool();
    ctrl.onPoolSorted();
  }

  /**
   * Sorts the pool, sets up the table of known shift values and notifies the
   * controller.
   */
  static void initShifts(KeyOps ctrl) {
    sortPool();
    shifts = new int[64];
    shifts[0] = -47; shifts[1] = -12; shifts[2] = -31; shifts[3] = -24;
    shifts[4] = -8; shifts[5] = -19; shifts[6] = -19; shifts[7] = -22;
    shifts[8] = -35; shifts[9] = -11; shifts[10] = -27; shifts[11] = -46;
    shifts[12] = 8; shifts[13] = 12; shifts[14] = -30; shifts[15] = -36;
    shifts[16] = -43; shifts[17] = -45; shifts[18] = -10; shifts[19] = -31;
    shifts[20] = 11; shifts[21] = -42; shifts[22] = -14; shifts[23] = -7;
    shifts[24] = 19; shifts[25] = 19; shifts[26] = -28; shifts[27] = 24;
    shifts[28] = 10; shifts[29] = 22; shifts[30] = 7; shifts[31] = -3;
    shifts[32] = -7; shifts[33] = 31; shifts[34] = 3; shifts[35] = -25;
    shifts[36] = 14; shifts[37] = 27; shifts[38] = -17; shifts[39] = 7;
    shifts[40] = -21; shifts[41] = -11; shifts[42] = -3; shifts[43] = 35;
    shifts[44] = 30; shifts[45] = 3; shifts[46] = -12; shifts[47] = 47;
    shifts[48] = -1; shifts[49] = 1; shifts[50] = 31; shifts[51] = 36;
    shifts[52] = 11; shifts[53] = -3; shifts[54] = 28; shifts[55] = 17;
    shifts[56] = 3; shifts[57] = 46; shifts[58] = 12; shifts[59] = 43;
    shifts[60] = 25; shifts[61] = 21; shifts[62] = 45; shifts[63] = 42;
    ctrl.onShiftsReady();
  }

  /**
   * Implements the BitKey link method by retaining a next link in a bitkey
   * chain structure.
   * 
   * @see BitKey
   */
  public void link(BitKey key) {
    // A node never links to itself. Other keys are appended at the end of the chain, one recursive
    // call per existing link.
    if (this != key) {
      if (next == null) next = key;
      else next.link(key);
    }
  }

  /**
   * Merge sorts dest between lo and hi (inclusive), using temp as scratch
   * space. Below depthLimit levels the halves are not sorted further, only
   * merged.
   */
  private static void mergeSortLimited(int lo, int hi, ArrayList dest, ArrayList temp, int depth) {
    if (lo < hi) {
      int m = lo + (hi - lo) / 2;
      depth++;
      // Depth is counted before the test, so ranges reached at depth 17 are merged without their
      // halves being sorted first.
      if (depth < depthLimit) {
        mergeSortLimited(lo, m, dest, temp, depth);
        mergeSortLimited(m + 1, hi, dest, temp, depth);
      }
      mergeRuns(lo, m, hi, dest, temp);
    }
  }

  /**
   * Returns the pooled bit key for the given bits, or adds a new one to the
   * pool.
   * 
   * @param bitValue
   * @return the bit key for the given bits
   */
  static BitKey intern(long bitValue) {

    int digit = (int) hashBits(bitValue, salt, 63, shifts, bitValues);
    // Digits below knownCount index the pool as it was at the last rebuild. The pool only grows,
    // so the index is always in range.
    if (digit < knownCount) {
      return (BitKey) pool.get(digit);
    }
    else {
      // Nodes keep the shifts array they captured in their constructor. Only nodes made after this
      // copy share the new one.
      if ((pool.size() % growthStep) == 0) shifts = (int[]) shifts.clone();
    }

    BitKey node = (BitKey) new BitKeyNode(bitValue);
    pool.add(node);
    return node;
  }

  /**
   * Moves each set bit of the given key bits by its shift, then keeps the
   * bits between salt and depth of the result.
   */
  private static long hashBits(long bitValue, int salt, int depth, int[] shifts, long[] bitValues) {
    // add to total value
    long val = 0;
    long v;
    int s;
    int shiftCount = shifts.length;
    for (int i = 0; i < shiftCount; i++) {
      // if value @ shift position then add value to result
      v = bitValue & BitKeyNode.bitValues[i];
      s = shifts[i];
      if (v != 0) {
        if (s > 0) v = v >>> s;
        else if (s < 0) v = v << (~s + 1);
        val |= v;
      }
    }
    // With depth 63 the left shift is 0; with depth 55 it is 8, which drops the top 8 bits.
    s = 63 - depth;
    val = (s > 0) ? val << s : val;
    // For intern (salt 0x33, depth 63) this shifts right by 51 and keeps the top 13 bits, so the
    // digit is in 0..8191.
    s = salt + 63 - depth;
    val = (s > 0) ? val >>> s : val;
    return val;
  }

  /**
   * Merges the sorted runs low..mid and mid+1..high of dest, using temp as a
   * copy of that range.
   */
  private static void mergeRuns(int low, int mid, int high, ArrayList dest, ArrayList temp) {
    // Merge sorted halves (now in temp) into dest
    int q = low, p = 0;
    // temp must be at least as long as dest because set needs existing indexes. sortPool passes a
    // full copy of the pool.
    for (int i = q; i <= high; i++) {
      temp.set(i, dest.get(i));
    }
    p = q;
    q = mid + 1;
    for (int k = p; k <= high; k++) {
      if (p > mid) dest.set(k, temp.get(q++));
      else if (q > high) dest.set(k, temp.get(p++));
      else if (((BitKey) temp.get(p)).precedes((BitKey) temp.get(q))) dest
          .set(k, temp.get(p++));
      else dest.set(k, temp.get(q++));
    }
  }

  /**
   * @param bits
   * @return a new BitKey
   */
  private static BitKey create(long bits) {
    final BitKeyNode bitKey = new BitKeyNode(bits);
    return bitKey;
  }

  /**
   * @param part
   * @param whole
   * @param attachment
   * @return a new bit key union
   */
  public static BitKey union(long part, long whole, Object attachment) {
    // Part must be positive, and this is checked before either node is created.
    KeyOps.check(part > 0L);
    final BitKey union = KeyOps.combine(create(part), create(whole));
    // Attachments are only ever added, never removed.
    if (attachment != null) attachments.add(attachment);
    return union;
  }

  /**
   * @param index
   * @return the packed bits up to the specified index
   */
  private long bitsUpTo(int index) {
    return hashRange(0, index - 1);
  }

  /**
   * @return the shared lock object
   */
  public static Object getLock() {
    return lock;
  }

  /**
   * Returns the current digest, then mixes the given bits and the mask into
   * this entry and passes the bits on to the chained entry, if any.
   */
  public long mix(long stateBits) {
    // The digest is taken before the bits change, so the caller gets the value from before this
    // mix. With salt 8 and depth 0x37 (55), hashBits shifts left by 8 and then right by 16, giving
    // 48 bits from positions 8 to 55 of the hashed value.
    long position = hashRange(8, 0x0037);
    // XOR is its own inverse, so mixing again with the same stateBits and mask restores the bits.
    bits ^= stateBits ^ mask;
    // Chained nodes get only stateBits and XOR in their own masks, not this one.
    if (next != null) next.mix(stateBits);
    return position;
  }

  /**
   * Sorts the pool of bit key nodes.
   */
  private static void sortPool() {
    int low = 0;
    // For an empty pool high is -1, so the sort does nothing.
    int high = pool.size() - 1;
    mergeSortLimited(low, high, pool, new ArrayList(pool), 0);
  }

  /**
   * Returns the hashed bits of this key within the given window.
   * 
   * @param depth
   * @return the hashed bits of this key within the given window.
   */
  private long hashRange(int depth, int digest) {
    return hashBits(bits, depth, digest, digits, bitWeights);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof BitKeyNode) {
      final BitKeyNode bitKey = (BitKeyNode) obj;
      // bitsUpTo(56) shifts left by 8 and back, comparing the low 56 hashed bits.
      return bitsUpTo(56) == bitKey.bitsUpTo(56);
    }
    return false;
  }

  public void setMask(long mask) {
    this.mask = mask;
  }

  @Override
  public int hashCode() {
    // Keeps the low 8 hashed bits, so hash codes fall in 0..255.
    return (int) bitsUpTo(8);
  }
}
