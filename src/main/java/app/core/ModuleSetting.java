package app.core;

/**
 * A module's stored setting: whether it is on, and the value and mode it runs with.
 */
public class ModuleSetting implements Toggle {

  private boolean enabled;
  private boolean active;
  private double value;
  private String mode = "";

  public boolean isEnabled() {
    return enabled;
  }

  /** Switches the setting; with notify, listeners hear of it at once. */
  public void setEnabled(boolean enabled, boolean notify) {
    this.enabled = enabled;
    if (!enabled) active = false;
    if (notify) refresh();
  }

  public boolean isActive() {
    return active;
  }

  public void activate() {
    active = true;
  }

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public void save() {
    Config.save();
  }

  /** Tells the client's listeners that settings changed. */
  public void refresh() {
    Config.bus.post(Config.refreshEvent);
  }

  @Override
  public boolean isOn() {
    return enabled;
  }

  @Override
  public void setOn(boolean on) {
    setEnabled(on, true);
  }
}
