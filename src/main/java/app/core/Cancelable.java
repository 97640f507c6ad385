package app.core;

/**
 * An event that a handler can cancel; handlers subscribed with ignoreCanceled skip it then.
 */
public interface Cancelable {

  boolean isCanceled();

  void setCanceled(boolean canceled);
}
