package app.core;

/**
 * The client's menu screen in the game window.
 */
public class Screen {

  static Screen current;

  private boolean open;

  public void open() {
    open = true;
    current = this;
  }

  public void close() {
    open = false;
  }

  /** A toggle is active while the menu screen is open. */
  public static boolean isActive(Toggle toggle) {
    return current != null && current.open;
  }
}
