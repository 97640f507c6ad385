package app.core;

public class Vector2
{
  public float x;
  public float y;
  
  /**
   * Exact float comparison, so a NaN coordinate never matches, not even itself.
   */
  public boolean isSame(Vector2 other)
  {
    if (this.x != other.x) {
      return false;
    }
    if (this.y != other.y) {
      return false;
    }
    return true;
  }
  
  public Vector2(float x, float y)
  {
    this.x = x;
    this.y = y;
  }
}
