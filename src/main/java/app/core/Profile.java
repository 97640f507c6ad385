package app.core;

/**
 * A panel showing a region of its display's size.
 */
public class Profile extends Panel {

  private final Display display;

  public Profile(double width, double height, Display display) {
    super(width, height);
    this.display = display;
    addChildren(new ViewRegion(this, 0, 0));
  }

  public Display getDisplay() {
    return display;
  }
}
