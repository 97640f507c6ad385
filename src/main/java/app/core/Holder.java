/*
 * A box element sized from the bounds at construction that holds one value and fills itself with
 * the hover or idle colour before the base draw.
 */
package app.core;

/**
 * An element in a box that holds a value.
 */
class Holder<T> extends ChildNode {
  private T value;

  Holder(ElementBounds bounds) {
    setX(bounds.x);
    setY(bounds.y);
    setWidth(bounds.width);
    setHeight(bounds.height);
  }

  @Override
  public double getPreferredHeight() {
    // Layout keeps the height taken from the bounds.
    return getHeight();
  }

  public T get() { return value; }
  public void set(T value) { this.value = value; }

  @Override
  public void draw() {
    RenderUtils.fillRect(getX(), getY(), getWidth(), getHeight(), isHovered() ? ChildNode.Palette.activeColor : ChildNode.Palette.idleColor);
    super.draw();
  }
}
