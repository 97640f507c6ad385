/*
 * An immutable x, y, z event whose listener list is static, so both getEventListeners and
 * getListeners return that same list for every instance.
 */
package app.core;

/**
 * An event at a position; its subclasses share this list.
 */
public class PositionEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private final double x;
  private final double y;
  private final double z;

  public PositionEvent(double x, double y, double z) {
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

  public double getZ() {
    return z;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
