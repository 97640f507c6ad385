/*
 * Positions the node once and sizes it from the subclass's display on every read, so the outline
 * follows the display's current width and height.
 */
package app.core;

/**
 * An outlined region as large as its display.
 */
public abstract class RegionBase extends ChildNode {

  public RegionBase(double x, double y) {
    setX(x);
    setY(y);
  }

  public abstract Display getDisplay();

  @Override
  public double getWidth() { return getDisplay().getWidth(); }

  @Override
  public double getHeight() { return getDisplay().getHeight(); }

  @Override
  public void draw() {
    RenderUtils.drawRoundedOutline(getX(), getY(), getWidth(), getHeight(), ChildNode.Palette.activeColor, 0f, 1f, 1f);
  }
}
