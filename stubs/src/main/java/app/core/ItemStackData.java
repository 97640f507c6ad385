package app.core;

/**
 * Stand-in for the game: a stack of items of one kind.
 */
public class ItemStackData {

  private final ItemKind item;
  private int count;

  public ItemStackData(ItemKind item, int count) {
    this.item = item;
    this.count = count;
  }

  public static ItemStackData empty() {
    return new ItemStackData(ItemKind.AIR, 0);
  }

  public boolean isEmpty() {
    return item == ItemKind.AIR || count <= 0;
  }

  public ItemKind getItem() {
    return item;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
