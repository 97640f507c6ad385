package app.core;

/**
 * An event fired straight to the listeners on its class's {@link EventListenerList}.
 */
public abstract class DirectEvent implements Cancelable {

  private boolean canceled;

  public abstract EventListenerList getListeners();

  /** Hands this event to every listener on its list, in order; true when it ended canceled. */
  public boolean fire() {
    for (java.util.function.Consumer<DirectEvent> listener : getListeners().getAll()) {
      listener.accept(this);
    }
    return canceled;
  }

  public boolean isCanceled() {
    return canceled;
  }

  public void setCanceled(boolean canceled) {
    this.canceled = canceled;
  }
}
