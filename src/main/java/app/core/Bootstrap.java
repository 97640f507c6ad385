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
    Display.client = Minecraft.getMinecraft();
    AppSettings.instance = new AppSettings();
    DrawUtil.initialize();
    Config.reset();
    Config.add(new Owner());
    Config.add(new Speed());
    instance.modules = new ModuleManager();
    Runtime.INSTANCE = new Runtime(instance.modules);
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

  /** The client's 3D render hook, called by the game inside the world's projection each frame. */
  public void onRender3D(float partialTicks) {
  }

  /** The client's 2D render hook, called by the game after the world each frame. */
  public void onRender2D(float partialTicks) {
    DrawUtil.setActive(true);
    RenderQueue.current().flush();
    DrawUtil.setActive(false);
  }

  /** The client's close hook, called when the game window closes. */
  public void onClose() {
    trays.quit();
  }
}
