package app.core;

/**
 * A named part of the client that can be enabled; enabled and started, it receives events
 * through the client's event manager.
 */
public class ModuleBase implements Listener {

  private final String displayName;
  private boolean enabled;

  public ModuleBase(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /** Subscribes this module's handlers to the client's events. */
  public void start() {
    Config.bus.register(this);
  }

  /** Subscribes the module while it is enabled and unsubscribes it otherwise. */
  public void apply() {
    if (isEnabled()) start();
    else Config.bus.unregister(this);
  }
}
