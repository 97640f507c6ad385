/*
 * Hands the value straight to the toggle's setOn, whatever its current state.
 */
package app.core;

/**
 * Switches toggles.
 */
public class ToggleActions {

  public static void apply(Toggle toggle, boolean value) {
    toggle.setOn(value);
  }
}
