package app.core;

/**
 * Values of a vector, kept with the friend they belong to.
 */
public class VectorBase {

  private final Friend friend;
  private final double[] values;

  public VectorBase(Friend friend, double[] values) {
    this.friend = friend;
    this.values = values;
  }
}
