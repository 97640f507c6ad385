package app.core;

public class Vector3
  extends PathTarget
  implements PositionSetter
{
  private double x;
  private double y;
  private double z;
  
  public double getY()
  {
    return this.y;
  }
  
  public boolean isNear()
  {
    // Inside [-tolerance, tolerance] counts as near. A NaN delta also passes, since both
    // comparisons fail.
    double delta = Geometry.delta3d(Session.current(), this.x, this.y, this.z);
    if (!(delta > tolerance) && !(delta < -tolerance)) {
      return true;
    }
    // Otherwise primaryAdjust moves one step, upward when check3d holds and downward when it does
    // not, and the result stays false.
    if (Geometry.check3d(Session.current(), this.x, this.y, this.z))
    {
      this.primaryAdjust += getStep();
      return false;
    }
    this.primaryAdjust -= getStep();
    return false;
  }
  
  public double getX()
  {
    return this.x;
  }
  
  @Override
  public ValueReader getPosition()
  {
    return ValueReader.of(getX(), getY(), getZ());
  }
  
  public void setX(double value)
  {
    this.x = value;
  }
  
  @Override
  public void setPosition(ValueReader position)
  {
    this.x = position.getX();
    this.y = position.getY();
    this.z = position.getZ();
  }
  
  public void setY(double value)
  {
    this.y = value;
  }
  
  public boolean updateBounds()
  {
    double delta = Geometry.delta2d(Session.current(), this.x, this.z);
    // Only the upper side is tested: any delta up to tolerance, negatives and NaN included,
    // returns true.
    if (!(delta > tolerance)) {
      return true;
    }
    // The sign rule is the reverse of isNear: check2d true lowers secondaryAdjust and false raises
    // it.
    if (Geometry.check2d(Session.current(), this.x, this.z))
    {
      this.secondaryAdjust -= getStep();
      return false;
    }
    this.secondaryAdjust += getStep();
    return false;
  }
  
  public double getZ()
  {
    return this.z;
  }
  
  public void setZ(double value)
  {
    this.z = value;
  }
  
  public Vector3(double x, double y, double z)
  {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
