/*
 * Carries a target and two arguments as fixed values; every instance shares one static listener
 * list.
 */
package app.core;

/**
 * A call made on an active target, with its two arguments.
 */
public class CallEvent extends DirectEvent {
  /**
   * Static, so one list serves all CallEvents; both getEventListeners and getListeners return it.
   */
  private static final EventListenerList listeners = new EventListenerList();
  private final Object target;
  private final Object first;
  private final Object second;

  public CallEvent(Object target, Object first, Object second) {
    this.target = target;
    this.first = first;
    this.second = second;
  }

  public Object getTarget() {
    return target;
  }

  public Object getFirst() {
    return first;
  }

  public Object getSecond() {
    return second;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
