package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The listeners of one event class, called in the order they were added.
 */
public class EventListenerList {

  private final List<Consumer<Event2>> listeners = new CopyOnWriteArrayList<>();

  public void register(Consumer<Event2> listener) {
    listeners.add(listener);
  }

  public void unregister(Consumer<Event2> listener) {
    listeners.remove(listener);
  }

  public List<Consumer<Event2>> getAll() {
    return listeners;
  }
}
