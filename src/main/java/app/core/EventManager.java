/*
 * Keeps one EventBus per listener and posts each event to every bus that lists the event's class
 * and whose filters pass, with one pass per priority.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Holds one event bus per registered listener and posts events to them, priority by priority.
 */
public class EventManager {

  private final List<EventBus> buses = new ArrayList<>();

  @SafeVarargs
  public final synchronized void register(Listener listener, Predicate<Event>... filters) {
    // Registering again replaces the listener's earlier bus and filters instead of adding a second
    // one.
    unregister(listener);
    buses.add(new EventBus(listener, filters));
  }

  public synchronized void unregister(Listener listener) {
    buses.removeIf(bus -> bus.getListener() == listener);
  }

  public <T extends Event> T post(T event) {
    List<EventBus> targets;
    synchronized (this) {
      // The copy is taken under the lock, so a listener may register or unregister while the loop
      // runs.
      targets = new ArrayList<>(buses);
    }
    for (Priority priority : Priority.values()) {
      for (EventBus bus : targets) {
        // Matching is by exact class, so a subclass event reaches a bus only if that subclass is
        // listed itself.
        if (bus.getEventTypes().contains(event.getClass()) && bus.passesFilters(event)) {
          bus.dispatch(event, priority);
        }
      }
    }
    return event;
  }
}
