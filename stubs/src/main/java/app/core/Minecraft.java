package app.core;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import java.util.HashSet;
import java.util.Set;
import org.lwjgl.opengl.GL;

/**
 * Stand-in for the game. It makes a world and a player, loads the client through its start
 * class and runs the game loop: 20 ticks a second, player movement from W, A, S, D and space,
 * the client's tick and move hooks, a window with an OpenGL context when started from main.
 */
public class Minecraft {

  public static final int TICKS_PER_SECOND = 20;

  private static Minecraft instance;

  private final WorldClient world = new WorldClient(64);
  private final EntityPlayerSP player = new EntityPlayerSP(0, 64, 0);
  private final Set<Integer> keysDown = new HashSet<>();
  private Bootstrap client;
  private double cursorX;
  private double cursorY;

  /** Makes the game's world and player and loads the client, without a window. */
  public static Minecraft create() {
    instance = new Minecraft();
    instance.client = Bootstrap.start();
    return instance;
  }

  public static EntityPlayerSP getPlayer() {
    return instance.player;
  }

  public static WorldClient getWorld() {
    return instance.world;
  }

  /** A key went down (GLFW_PRESS), repeated or up (GLFW_RELEASE) in the game window. */
  public void handleKey(int key, int action) {
    if (action == GLFW_PRESS) keysDown.add(key);
    else if (action == GLFW_RELEASE) keysDown.remove(key);
    client.onMenuKey(key, action);
  }

  /** The pointer moved to x, y in the game window. */
  public void handleCursor(double x, double y) {
    cursorX = x;
    cursorY = y;
    client.onMenuPointer(x, y);
  }

  /** A mouse button went down (GLFW_PRESS) or up (GLFW_RELEASE) at the pointer. */
  public void handleMouseButton(int button, int action) {
    client.onMenuButton(cursorX, cursorY, button, action);
  }

  /** A character was typed in the game window. */
  public void handleChar(int codepoint) {
    client.onMenuChar(codepoint);
  }

  /** One frame of the given size has been drawn: the client draws over it. */
  public void renderFrame(int width, int height) {
    client.onRenderMenu(width, height);
  }

  /** One game tick: the player moves from the keys held, then the client ticks. */
  public void runTick() {
    float forward = (keysDown.contains(GLFW_KEY_W) ? 1 : 0) - (keysDown.contains(GLFW_KEY_S) ? 1 : 0);
    float strafe = (keysDown.contains(GLFW_KEY_D) ? 1 : 0) - (keysDown.contains(GLFW_KEY_A) ? 1 : 0);
    player.onUpdate(forward, strafe, keysDown.contains(GLFW_KEY_SPACE), world, client);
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
    glfwSetCursorPosCallback(window, (w, x, y) -> game.handleCursor(x, y));
    glfwSetMouseButtonCallback(window, (w, button, action, mods) -> game.handleMouseButton(button, action));
    glfwSetCharCallback(window, (w, codepoint) -> game.handleChar(codepoint));
    long tickNanos = 1_000_000_000L / TICKS_PER_SECOND;
    long next = System.nanoTime();
    while (!glfwWindowShouldClose(window)) {
      glfwPollEvents();
      while (System.nanoTime() >= next) {
        game.runTick();
        next += tickNanos;
      }
      glClearColor(0.45f, 0.65f, 0.95f, 1f);
      glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
      int[] fbWidth = new int[1];
      int[] fbHeight = new int[1];
      glfwGetFramebufferSize(window, fbWidth, fbHeight);
      glViewport(0, 0, fbWidth[0], fbHeight[0]);
      game.renderFrame(fbWidth[0], fbHeight[0]);
      glfwSwapBuffers(window);
    }
    game.shutdown();
    glfwDestroyWindow(window);
    glfwTerminate();
  }
}
