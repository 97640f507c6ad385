package app.core;

/**
 * Stand-in for the game: a key binding, pressed while its key is held in the game window.
 */
public class KeyBinding {

  private final int key;

  public KeyBinding(int key) {
    this.key = key;
  }

  public boolean isPressed() {
    return Minecraft.isKeyDown(key);
  }
}
