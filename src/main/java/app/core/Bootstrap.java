package app.core;

import static org.lwjgl.glfw.GLFW.GLFW_PRESS;

/**
 * The client's start: the game calls {@link #start()} once when it loads the client, then the
 * client's hooks on every tick, move and close.
 */
public class Bootstrap {

  public static Bootstrap instance;

  public final TickScheduler scheduler = new TickScheduler();

  public ModuleManager modules;

  public final TrayManager trays = new TrayManager();

  public Screen menu;

  public MenuKey menuKey;

  /** Creates the client's registry, settings, modules and runtime, and loads the config file. */
  public static Bootstrap start() {
    instance = new Bootstrap();
    Config.reset();
    Config.add(new Owner());
    Config.add(new Speed());
    instance.menuKey = new MenuKey();
    Config.add(instance.menuKey);
    AppSettings.instance.getRegistry().getEntries().clear();
    instance.menu = new Screen();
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
    menu.tick();
  }

  /** The game's key hook for the menu: the menu key opens or closes it. */
  public void onMenuKey(int key, int action) {
    if (action == GLFW_PRESS && key == menuKey.getKey()) menu.toggle();
  }

  /** The game's pointer hook: the pointer moved to x, y in the window. */
  public void onMenuPointer(double x, double y) {
    menu.pointer(x, y);
  }

  /** The game's mouse button hook, with the pointer at x, y. */
  public void onMenuButton(double x, double y, int button, int action) {
    menu.button(x, y, button, action == GLFW_PRESS);
  }

  /** The game's typed character hook. */
  public void onMenuChar(int codepoint) {
    if (menu.isOpen()) menu.keyTyped((char) codepoint, 0);
  }

  /** The game's frame hook: the open menu draws over the frame. */
  public void onRenderMenu(int width, int height) {
    menu.render(width, height);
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
