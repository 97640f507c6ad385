package app.core;

/**
 * The switch for a module's event handling, on by default.
 */
public class EventHandler {

  private final Module<?> module;
  private boolean enabled = true;

  public EventHandler(Module<?> module) {
    this.module = module;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
