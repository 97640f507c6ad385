package app.core;

/**
 * The client's view of one of the game's item kinds; not valid when the game has no item with
 * the id.
 */
public class ItemType {
  private final Items item;

  private ItemType(Items item) {
    this.item = item;
  }

  public static ItemType fromId(int id) {
    return new ItemType(Items.byId(id));
  }

  public boolean isValid() {
    return item != null;
  }
}
