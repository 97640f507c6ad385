package app.core;

/**
 * Adds nothing to VectorBase beyond a public constructor.
 */
public class VectorData
  extends VectorBase
{
  public VectorData(Friend friend, double[] values)
  {
    super(friend, values);
  }
}
