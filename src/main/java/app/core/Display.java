package app.core;

/**
 * The game the client draws into, the projection the client last set for its drawing, and the
 * size of an area a region shows.
 */
public class Display {
  public static Minecraft client;
  public static Matrix projection;

  private final double width;
  private final double height;

  public Display(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public double getWidth() { return width; }
  public double getHeight() { return height; }
}
