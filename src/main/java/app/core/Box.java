package app.core;

/**
 * A panel whose elements stand apart by its spacing.
 */
public class Box extends Panel {

  public Box(double width, double height) {
    super(width, height);
  }
}
