package app.core;

/**
 * The settings group that Toggle modules belong to.
 */
public class ToggleSettings extends ModuleBase {

  public ToggleSettings(String displayName) {
    super(displayName);
  }
}
