package app.core;

/**
 * Wraps an item or a stack of items.
 */
public class Item extends WrapperBase {
    public Item(Object handle) {
        super(handle);
    }

    /** An item of the given type, as the game makes one. */
    public static Item create(ItemType type) {
        return new Item(GameItem.of(type));
    }

    /** The type of a game item; null for anything else. */
    public ItemType getType() {
        return key instanceof GameItem ? ((GameItem) key).type : null;
    }

    public boolean isValid() {
        return getType() != null && getType().isValid();
    }

    public int getId() {
        return getType().getLevel();
    }
}
