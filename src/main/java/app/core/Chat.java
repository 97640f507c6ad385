package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The friends' chat: listeners wait for a message, and each gets the friend who sent it.
 */
public class Chat {
  private final Map<String, List<Consumer<Friend>>> listeners = new LinkedHashMap<>();

  public void addListener(String message, Consumer<Friend> listener) {
    listeners.computeIfAbsent(message, m -> new ArrayList<>()).add(listener);
  }

  public List<Consumer<Friend>> getListeners(String message) {
    return listeners.getOrDefault(message, List.of());
  }

  /** A friend sent message: its listeners hear of it, in the order they were added. */
  public void receive(Friend from, String message) {
    for (Consumer<Friend> listener : getListeners(message)) {
      listener.accept(from);
    }
  }
}
