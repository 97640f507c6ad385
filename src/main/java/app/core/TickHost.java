package app.core;

/**
 * Flips the flight setting, taking the speed setting's value and mode, on the next tick.
 */
public class TickHost {

  public void toggle() {
    Bootstrap.instance.scheduler.schedule(new ToggleTick(this));
  }
}
