package app.core;

/**
 * The tracked slot container changed: previous is null when one appears, current is null when it
 * closes.
 */
public class WorldChangeEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private final SlotHandle previous;
  private final SlotHandle current;

  public WorldChangeEvent(SlotHandle previous, SlotHandle current) {
    this.previous = previous;
    this.current = current;
  }

  public SlotHandle getPrevious() {
    return previous;
  }

  public SlotHandle getCurrent() {
    return current;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
