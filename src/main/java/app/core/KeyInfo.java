package app.core;

/**
 * A key of the game window and whether it went down.
 */
public class KeyInfo {

  private final int key;
  private final boolean down;

  public KeyInfo(int key, boolean down) {
    this.key = key;
    this.down = down;
  }

  public int getKey() {
    return key;
  }

  public boolean isDown() {
    return down;
  }
}
