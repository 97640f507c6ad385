package app.core;

/** Stand-in for the game: its window's size and GUI scale. */
public class GameWindow {
  private final int width;
  private final int height;
  private final int guiScale;

  public GameWindow(int width, int height, int guiScale) {
    this.width = width;
    this.height = height;
    this.guiScale = guiScale;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** GUI width in scaled units. */
  public int getScaledWidth() {
    return width / guiScale;
  }

  public int getScaledHeight() {
    return height / guiScale;
  }

  public double getScale() {
    return guiScale;
  }

  public double getGuiScale() {
    return guiScale;
  }

  public int getScaleFactor() {
    return guiScale;
  }
}
