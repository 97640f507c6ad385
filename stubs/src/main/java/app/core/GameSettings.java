package app.core;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_SPACE;

/**
 * Stand-in for the game: its options and key bindings.
 */
public class GameSettings {

  public final RangeOption renderDistance = new RangeOption(8, 2, 32);
  public final KeyBinding keyBindJump = new KeyBinding(GLFW_KEY_SPACE);
}
