package app.core;

/**
 * The client's quit entry: quitting stops the runtime on the next tick.
 */
public class TrayManager {

  final ListenerSet listeners = new ListenerSet();

  public void quit() {
    Bootstrap.instance.scheduler.schedule(new ServiceStopper(this, listeners));
  }
}
