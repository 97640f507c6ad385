package app.core;

/**
 * Wraps an item or a stack of items.
 */
public class Item extends WrapperBase {
    public Item(Object handle) {
        super(handle);
    }

    /** One item of the type, as the game draws it. */
    public static Item create(ItemType type) {
        return new Item(GameItem.of(type));
    }

    /** The type of an item made by create; null for other items. */
    public ItemType getType() {
        return key instanceof GameItem ? ((GameItem) key).type : null;
    }

    public int getId() {
        return getType().id;
    }

    public boolean isValid() {
        return getType() != null && getType().isValid();
    }
}
