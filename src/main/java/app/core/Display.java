package app.core;

/**
 * The size of the area a region shows.
 */
public class Display {

  private final double width;
  private final double height;

  public Display(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public double getWidth() { return width; }
  public double getHeight() { return height; }
}
