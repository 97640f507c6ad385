package app.core;

/**
 * An input that opens its flag when pressed and closes it again on the next tick.
 */
public class DoorInput {

  public void press(OpenFlag flag) {
    flag.set(true);
    Bootstrap.instance.scheduler.schedule(new ToggleCallback(this, flag));
  }
}
