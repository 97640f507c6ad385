package app.core;

/**
 * A point to move to: near within the tolerance; each miss moves an adjustment by one step.
 */
public abstract class PathTarget implements AimTarget {
  protected double tolerance = 0.5;
  protected double primaryAdjust;
  protected double secondaryAdjust;

  public double getStep() {
    return 1.0;
  }

  public double getPrimaryAdjust() {
    return primaryAdjust;
  }

  public double getSecondaryAdjust() {
    return secondaryAdjust;
  }
}
