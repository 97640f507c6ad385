package app.core;

/**
 * Counts the ticks it is handed through its adapter; each request adds the next tick.
 */
public class TickOwner {

  int ticks;

  public void request() {
    Bootstrap.instance.scheduler.schedule(new TickAdapter(this));
  }

  static void tick(TickOwner owner) {
    owner.ticks++;
  }
}
