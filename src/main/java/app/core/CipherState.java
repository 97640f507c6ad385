package app.core;

/**
 * One run through a cipher chain: how many layers it has applied, of at most its limit, so a chain
 * that loops back on itself ends.
 */
public class CipherState {

  private final int limit;
  private int layers;

  public CipherState(int limit) {
    this.limit = limit;
  }

  public int getLayers() { return layers; }

  /** Counts the next layer; one past the limit fails. */
  void next() throws CipherException {
    if (++layers > limit) throw new CipherException("more than " + limit + " cipher layers");
  }
}
