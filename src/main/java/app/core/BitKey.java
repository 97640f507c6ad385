package app.core;

/**
 * A key of bits that can be chained to other keys, mixed with state bits and ordered.
 */
public interface BitKey {

  void link(BitKey key);

  boolean precedes(BitKey other);

  long mix(long stateBits);

  void setMask(long mask);

  int[] getDigits();
}
