package app.core;

/**
 * An event about a value read from a source; its subclasses share this list.
 */
public class ValueEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private final Object source;

  public ValueEvent(Object source) {
    this.source = source;
  }

  public Object getSource() {
    return source;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
