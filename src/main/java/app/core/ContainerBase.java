package app.core;

/**
 * An element that paints itself; its subclasses say how.
 */
public abstract class ContainerBase extends ChildNode {

  private int itemId;

  @Override
  public abstract void draw();

  /** The element was hidden. */
  public void onHide() {
  }

  /** The id of the item this element shows. */
  public int getItemId() { return itemId; }
  public void setItemId(int itemId) { this.itemId = itemId; }
}
