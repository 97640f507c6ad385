package app.core;

/**
 * One entry of a container or registry: the item it holds, or none.
 */
public class Entry {

  private final Item item;

  private Entry(Item item) {
    this.item = item;
  }

  public static Entry of(Item item) {
    return new Entry(item);
  }

  public Item getItem() { return item; }
}
