package app.core;

/**
 * The start of all modules; when each has been started, the progress moves to COMPLETED_ALL on
 * the next tick.
 */
public class Context {

  public void completed() {
    Bootstrap.instance.scheduler.schedule(new CompletedAllHandler(this));
  }
}
