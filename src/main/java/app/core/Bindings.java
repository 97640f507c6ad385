package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's key bindings: a bound key, pressed, runs its action.
 */
class Bindings {
  private final Map<Integer, Binding> bindings = new HashMap<>();
  private final Map<Integer, Runnable> actions = new HashMap<>();

  /** The binding of the key, or null when it is free. */
  Binding find(Integer key) {
    return bindings.get(key);
  }

  void bind(Binding binding, Runnable action) {
    bindings.put(binding.getKey(), binding);
    actions.put(binding.getKey(), action);
  }

  void press(int key) {
    Runnable action = actions.get(key);
    if (action != null) action.run();
  }
}
