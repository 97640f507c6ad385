package app.core;

/**
 * Checks and combinations for bit keys, and the controller notified when the key tables change.
 */
public class KeyOps {

  public static void check(boolean condition) {
    if (!condition) throw new IllegalArgumentException();
  }

  /** Chains second after first and returns first, the head of the chain. */
  public static BitKey combine(BitKey first, BitKey second) {
    first.link(second);
    return first;
  }

  public void onPoolSorted() {
  }

  public void onShiftsReady() {
  }
}
