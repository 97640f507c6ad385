package app.core;

/**
 * A service step run on the next tick; its listeners hear that it ran.
 */
public abstract class ServiceTask implements TickListener {

  private final ListenerSet listeners;

  protected ServiceTask(ListenerSet listeners) {
    this.listeners = listeners;
  }

  public abstract void stop();

  @Override
  public void onTick() {
    stop();
    for (Listener listener : listeners) listener.onMessage(getClass().getSimpleName(), 0);
  }
}
