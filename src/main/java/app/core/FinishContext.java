package app.core;

/**
 * The client's own loading; when it is done, the progress moves to FINISHED on the next tick.
 */
public class FinishContext {

  public void finished() {
    Bootstrap.instance.scheduler.schedule(new FinishedHandler(this));
  }
}
