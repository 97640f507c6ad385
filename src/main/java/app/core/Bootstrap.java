package app.core;

/**
 * The client's start: the game calls {@link #start()} once when it loads the client, then the
 * client's hooks on every tick, move and close.
 */
public class Bootstrap {

  public static Bootstrap instance;

  public final TickScheduler scheduler = new TickScheduler();

  public ModuleManager modules;

  public final TrayManager trays = new TrayManager();

  /** Creates the client's registry, settings, modules and runtime, and loads the config file. */
  public static Bootstrap start() {
    instance = new Bootstrap();
    Config.reset();
    Config.add(new Owner());
    Config.add(new Speed());
    instance.modules = new ModuleManager();
    Runtime.INSTANCE = new Runtime(instance.modules);
    ClientCore.INSTANCE = new ClientCore();
    ChatManager.start();
    Config.load();
    new FinishContext().finished();
    new Context().completed();
    return instance;
  }

  /** The client's tick hook, called by the game once per tick. */
  public void onTick() {
    scheduler.tick();
  }

  /** The client's move hook: the game moves its player by the returned event's values. */
  public MoveEvent onMove(MoveEvent event) {
    return Config.bus.post(event);
  }

  /** The client's close hook, called when the game window closes. */
  public void onClose() {
    trays.quit();
  }
}
