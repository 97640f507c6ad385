package app.core;

/**
 * Fired by the game each tick before it moves the player; the player then moves by the event's
 * values, so handlers can change them.
 */
public class MoveEvent extends Event {

  private double x;
  private double y;
  private double z;

  public MoveEvent(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public void setY(double y) {
    this.y = y;
  }

  public double getZ() {
    return z;
  }
}
