package app.core;

/**
 * Stand-in for the game: its item kinds by numeric id.
 */
public enum Items {
  STONE(1),
  DIRT(3),
  IRON_SHOVEL(256),
  DIAMOND_SWORD(276);

  private final int id;

  Items(int id) {
    this.id = id;
  }

  /** The item kind with this id, or null when the game has none. */
  public static Items byId(int id) {
    for (Items item : values()) {
      if (item.id == id) return item;
    }
    return null;
  }
}
