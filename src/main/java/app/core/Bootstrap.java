package app.core;

/**
 * The client's start: the game calls {@link #start()} once when it loads the client, then the
 * client's hooks on every tick.
 */
public class Bootstrap {

  public static Bootstrap instance;

  public final TickScheduler scheduler = new TickScheduler();

  public static Bootstrap start() {
    instance = new Bootstrap();
    return instance;
  }

  /** The client's tick hook, called by the game once per tick. */
  public void onTick() {
    scheduler.tick();
  }
}
