package app.core;

/**
 * Something that can be switched active, and switched off again on the next tick.
 */
public interface Switchable {

  void setActive(boolean active);

  default void deactivateNextTick() {
    Bootstrap.instance.scheduler.schedule(new ToggleTask(this));
  }
}
