package app.core;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import java.util.HashSet;
import java.util.Set;
import org.lwjgl.opengl.GL;

/**
 * Stand-in for the game. It makes a world and a player, loads the client through its start
 * class and runs the game loop: 20 ticks a second, player movement from W, A, S, D and space,
 * sprinting with left control, keys, mouse buttons and the open container handed to the client,
 * the client's tick and move hooks, a window with an OpenGL context when started from main.
 */
public class Minecraft {

  public static final int TICKS_PER_SECOND = 20;

  private static Minecraft instance;

  private final WorldClient world = new WorldClient(64);
  private final EntityPlayerSP player = new EntityPlayerSP(0, 64, 0);
  private final Camera playerCamera = new Camera(0, 64 + EntityPlayerSP.EYE_HEIGHT, 0);
  private Camera camera = playerCamera;
  private final GameOptions options = new GameOptions();
  /** The game's version id, in release order (10 is the oldest the client knows, 60 the newest). */
  private static int version = 20;
  private final Set<Integer> keysDown = new HashSet<>();
  private final GameWindow window = new GameWindow(854, 480, 2);
  private final GameTimer timer = new GameTimer();
  private final GameRenderer renderer = new GameRenderer(new GameCamera(player), timer, window);
  private final GameState gameState = new GameState();
  private Bootstrap client;
  private InventoryMenu openContainer;
  private long lastTickNanos = System.nanoTime();
  private final GameSettings settings = new GameSettings();
  private final GameProfile profile = new GameProfile(java.util.UUID.randomUUID(), "Player");
  private double cursorX;
  private double cursorY;

  /** Makes the game's world and player and loads the client, without a window. */
  public static Minecraft create() {
    instance = new Minecraft();
    version = 20;
    instance.player.setWorld(instance.world);
    instance.world.getEntities().add(instance.player);
    instance.client = Bootstrap.start();
    return instance;
  }

  public static EntityPlayerSP getPlayer() {
    return instance.player;
  }

  public static WorldClient getWorld() {
    return instance.world;
  }

  /** How far the game is between its last tick and the next, 0 to 1. */
  public static float getPartialTicks() {
    long tickNanos = 1_000_000_000L / TICKS_PER_SECOND;
    return Math.min(1f, (float) (System.nanoTime() - instance.lastTickNanos) / tickNanos);
  }

  /** The entity the view is rendered from: the player's eyes unless another camera is set. */
  public static Camera getCamera() {
    return instance.camera;
  }

  /** Renders from the given camera; null goes back to the player's eyes. */
  public static void setCamera(Camera camera) {
    instance.camera = camera == null ? instance.playerCamera : camera;
  }

  public static GameOptions getOptions() {
    return instance.options;
  }

  public static int getVersion() {
    return version;
  }

  public static void setVersion(int version) {
    Minecraft.version = version;
  }

  public static GameSettings getSettings() {
    return instance.settings;
  }

  public static GameProfile getProfile() {
    return instance.profile;
  }

  public static boolean isKeyDown(int key) {
    return instance.keysDown.contains(key);
  }

  public static Minecraft getMinecraft() {
    return instance;
  }

  public static GameRenderer getRenderer() {
    return instance.renderer;
  }

  public static GameTimer getTimer() {
    return instance.timer;
  }

  public static GameState getGameState() {
    return instance.gameState;
  }

  public GameWindow getWindow() {
    return window;
  }

  /** The cursor's position in window pixels. */
  public int getMouseX() {
    return (int) cursorX;
  }

  public int getMouseY() {
    return (int) cursorY;
  }

  /**
   * Draws one frame: the world's projection and camera, the client's 3D hook inside them, then
   * the GUI projection (scaled units, y down) and the client's 2D hook.
   */
  public void renderFrame(float partialTicks) {
    timer.partialTicks = partialTicks;
    glClearColor(0.45f, 0.65f, 0.95f, 1f);
    glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
    GameCamera camera = renderer.getCamera();
    glMatrixMode(GL_PROJECTION);
    glLoadMatrixf(renderer.projection(camera, partialTicks, true));
    glMatrixMode(GL_MODELVIEW);
    glLoadIdentity();
    glRotatef(camera.getPitch(), 1, 0, 0);
    glRotatef(camera.getYaw() + 180, 0, 1, 0);
    glEnable(GL_DEPTH_TEST);
    client.onRender3D(partialTicks);
    glDisable(GL_DEPTH_TEST);
    glMatrixMode(GL_PROJECTION);
    glLoadIdentity();
    glOrtho(0, window.getScaledWidth(), window.getScaledHeight(), 0, 1000, 3000);
    glMatrixMode(GL_MODELVIEW);
    glLoadIdentity();
    glTranslatef(0, 0, -2000);
    client.onRender2D(partialTicks);
  }

  /** A key went down (GLFW_PRESS), repeated or up (GLFW_RELEASE) in the game window. */
  public void handleKey(int key, int action) {
    if (action == GLFW_PRESS) keysDown.add(key);
    else if (action == GLFW_RELEASE) keysDown.remove(key);
    if (action != GLFW_REPEAT) client.onKey(key, action == GLFW_PRESS);
    client.onMenuKey(key, action);
  }

  /** A mouse button went down (GLFW_PRESS) or up (GLFW_RELEASE) in the game window. */
  public void handleMouse(int button, int action) {
    client.onMouse(button, action == GLFW_PRESS);
    client.onMenuButton(cursorX, cursorY, button, action);
    if (openContainer != null) client.onContainer(openContainer);
  }

  /** The game window took a new size in pixels. */
  public void handleResize(int width, int height) {
    client.onResize(width, height);
  }

  /** The game shows a container screen; its mouse handling tells the client each tick. */
  public void openContainer(InventoryMenu container) {
    openContainer = container;
    client.onContainer(container);
  }

  /** The game closes its container screen. */
  public void closeContainer() {
    if (openContainer == null) return;
    openContainer.close();
    client.onContainer(openContainer);
    openContainer = null;
  }

  /** The pointer moved to x, y in the game window. */
  public void handleCursor(double x, double y) {
    cursorX = x;
    cursorY = y;
    client.onMenuPointer(x, y);
  }

  /** A character was typed in the game window. */
  public void handleChar(int codepoint) {
    client.onMenuChar(codepoint);
  }

  /** One frame of the given size has been drawn: the client draws over it. */
  public void renderMenu(int width, int height) {
    client.onRenderMenu(width, height);
  }

  /** One game tick: the player moves from the keys held, then the client ticks. */
  public void runTick() {
    float forward = (keysDown.contains(GLFW_KEY_W) ? 1 : 0) - (keysDown.contains(GLFW_KEY_S) ? 1 : 0);
    float strafe = (keysDown.contains(GLFW_KEY_D) ? 1 : 0) - (keysDown.contains(GLFW_KEY_A) ? 1 : 0);
    lastTickNanos = System.nanoTime();
    boolean sprinting = forward > 0 && keysDown.contains(GLFW_KEY_LEFT_CONTROL);
    if (sprinting != player.isSprinting()) {
      player.setSprinting(sprinting);
      client.onSprint(player, sprinting);
    }
    player.onUpdate(forward, strafe, keysDown.contains(GLFW_KEY_SPACE), world, client);
    if (openContainer != null) client.onContainer(openContainer);
    playerCamera.setPosition(player.getX(), player.getY() + EntityPlayerSP.EYE_HEIGHT, player.getZ());
    playerCamera.setYaw(player.getYaw());
    playerCamera.setPitch(player.getPitch());
    client.onTick();
  }

  /** The game closes: the client hears of it and gets its last tick. */
  public void shutdown() {
    client.onClose();
    client.onTick();
  }

  public static void main(String[] args) {
    if (!glfwInit()) throw new IllegalStateException("Cannot initialise GLFW");
    long window = glfwCreateWindow(854, 480, "Game", 0, 0);
    if (window == 0) throw new IllegalStateException("Cannot open the game window");
    glfwMakeContextCurrent(window);
    GL.createCapabilities();
    glfwSwapInterval(1);
    Minecraft game = create();
    glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> game.handleKey(key, action));
    glfwSetFramebufferSizeCallback(window, (w, width, height) -> game.handleResize(width, height));
    glfwSetMouseButtonCallback(window, (w, button, action, mods) -> game.handleMouse(button, action));
    glfwSetCursorPosCallback(window, (w, x, y) -> game.handleCursor(x, y));
    glfwSetCharCallback(window, (w, codepoint) -> game.handleChar(codepoint));
    long tickNanos = 1_000_000_000L / TICKS_PER_SECOND;
    long next = System.nanoTime();
    while (!glfwWindowShouldClose(window)) {
      glfwPollEvents();
      while (System.nanoTime() >= next) {
        game.runTick();
        next += tickNanos;
      }
      game.renderFrame(1.0f - (float) (next - System.nanoTime()) / tickNanos);
      int[] fbWidth = new int[1];
      int[] fbHeight = new int[1];
      glfwGetFramebufferSize(window, fbWidth, fbHeight);
      glViewport(0, 0, fbWidth[0], fbHeight[0]);
      game.renderMenu(fbWidth[0], fbHeight[0]);
      glfwSwapBuffers(window);
    }
    game.shutdown();
    glfwDestroyWindow(window);
    glfwTerminate();
  }
}
