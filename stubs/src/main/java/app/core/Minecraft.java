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

  /** The game version this game reports (a release-ordered id). */
  private static int version = 47;

  private final WorldClient world = new WorldClient(64);
  private final EntityPlayerSP player = new EntityPlayerSP(0, 64, 0);
  private final Set<Integer> keysDown = new HashSet<>();
  private Bootstrap client;
  private final GameSettings settings = new GameSettings();
  private final GameProfile profile = new GameProfile(java.util.UUID.randomUUID(), "Player");

  /** Makes the game's world and player and loads the client, without a window. */
  public static Minecraft create() {
    instance = new Minecraft();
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

  /** A key went down (GLFW_PRESS), repeated or up (GLFW_RELEASE) in the game window. */
  public void handleKey(int key, int action) {
    if (action == GLFW_PRESS) keysDown.add(key);
    else if (action == GLFW_RELEASE) keysDown.remove(key);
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
      glfwSwapBuffers(window);
    }
    game.shutdown();
    glfwDestroyWindow(window);
    glfwTerminate();
  }
}
