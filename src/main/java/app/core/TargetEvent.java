package app.core;

/**
 * An event about a target; its subclasses share this list.
 */
public class TargetEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private final Object target;

  public TargetEvent(Object target) {
    this.target = target;
  }

  public Object getTarget() {
    return target;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
