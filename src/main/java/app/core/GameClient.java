package app.core;

/**
 * The client's view of the running game's timing.
 */
public class GameClient {

  private static final GameClient instance = new GameClient();

  public static GameClient getInstance() {
    return instance;
  }

  /** How far the game is between its last tick and the next, 0 to 1. */
  public float getPartialTicks() {
    return Minecraft.getPartialTicks();
  }
}
