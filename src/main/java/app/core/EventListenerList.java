package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The listeners of one event class, called in the order they were added.
 */
public class EventListenerList {

  private final List<Consumer<DirectEvent>> listeners = new CopyOnWriteArrayList<>();

  public void register(Consumer<DirectEvent> listener) {
    listeners.add(listener);
  }

  public void unregister(Consumer<DirectEvent> listener) {
    listeners.remove(listener);
  }

  public List<Consumer<DirectEvent>> getAll() {
    return listeners;
  }
}
