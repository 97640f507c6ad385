package app.core;

/**
 * An element that paints itself; its subclasses say how.
 */
public abstract class ContainerBase extends ChildNode {

  /** The id of the item the element shows. */
  protected int itemId;

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  /** The element was hidden. */
  public void onHide() {
  }

  @Override
  public abstract void draw();
}
