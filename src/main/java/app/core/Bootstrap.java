package app.core;

import static org.lwjgl.glfw.GLFW.GLFW_PRESS;

/**
 * The client's start: the game calls {@link #start()} once when it loads the client, then the
 * client's hooks on every tick, move and close.
 */
public class Bootstrap implements EventSource {

  public static Bootstrap instance;

  public final TickScheduler scheduler = new TickScheduler();

  public ModuleManager modules;

  public final TrayManager trays = new TrayManager();

  public XRayView xray;

  private Bridge bridge;

  public Screen menu;

  public MenuKey menuKey;

  SettingsWindow settings;

  /** Creates the client's registry, settings, modules and runtime, and loads the config file. */
  public static Bootstrap start() {
    instance = new Bootstrap();
    instance.bridge = new Bridge();
    GameAccess.create();
    Display.client = Minecraft.getMinecraft();
    AppSettings.instance = new AppSettings();
    DrawUtil.initialize();
    Config.reset();
    Config.add(new Owner());
    Config.add(new Speed());
    Config.add(new ScanSettings());
    instance.xray = new XRayView((ScanSettings) Config.find(ScanSettings.class));
    Config.bus.register(instance.xray);
    instance.menuKey = new MenuKey();
    Config.add(instance.menuKey);
    instance.modules = new ModuleManager();
    Runtime.INSTANCE = new Runtime(instance.modules);
    ClientCore.INSTANCE = new ClientCore();
    ChatManager.start();
    Config.load();
    instance.menu = new Screen();
    Registry.instance = ComponentSpec.create().toBuilder().build();
    Registry.instance.update();
    instance.settings = new SettingsWindow(instance.modules.getModules());
    instance.menu.addSettings(instance.settings);
    Config.bus.register(new InputDispatcher());
    Config.bus.register(new WorldChangeHandler());
    instance.xray.update();
    new FinishContext().finished();
    new Context().completed();
    return instance;
  }

  /** The client's access to the game's objects for the running game version. */
  public Bridge bridge() {
    return bridge;
  }

  /** The client's tick hook, called by the game once per tick. */
  public void onTick() {
    scheduler.tick();
    new TickEvent(-1.0F).fire();
    xray.onTick();
    menu.tick();
  }

  /** A key of the game window went down or up. */
  public void onKey(int key, boolean down) {
    Config.bus.post(new KeyEvent(this, new KeyInfo(key, down)));
    if (down) Runtime.INSTANCE.bindings().press(key);
  }

  /** A mouse button of the game window went down or up. */
  public void onMouse(int button, boolean down) {
    Config.bus.post(new ButtonEvent(button, down));
  }

  /** The game's screen handles the mouse over its open container, or closes it. */
  public void onContainer(Object container) {
    Config.bus.post(new MouseEvent(new SlotHandle(container)));
  }

  /** The player has moved to its new position. */
  public void onMoved(Object player) {
    new PositionEvent2(player).fire();
  }

  /** The game window took a new size. */
  public void onResize(float width, float height) {
    new SizedEvent(width, height).fire();
  }

  /** The player started or stopped sprinting. */
  public void onSprint(Object player, boolean sprinting) {
    new SprintStateEvent(player, sprinting).fire();
  }

  /** The game's key hook for the menu: the menu key opens or closes it. */
  public void onMenuKey(int key, int action) {
    if (action == GLFW_PRESS && key == menuKey.getKey()) menu.toggle();
    else if (action == GLFW_PRESS && menu.isOpen()) settings.keyPressed(key);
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
    xray.stop();
  }
}
