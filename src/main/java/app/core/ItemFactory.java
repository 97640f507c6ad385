package app.core;

/**
 * Every factory call builds a new wrapper around an item from GameAccess's shared items.
 */
public class ItemFactory extends WrapperBase {
    public ItemFactory(Object handle) {
        super(handle);
    }

    public static ItemFactory createDefault() {
        return new ItemFactory(GameAccess.getInstance().items.defaultItem());
    }

    public static ItemFactory createEmpty() {
        return new ItemFactory(GameAccess.getInstance().items.emptyItem());
    }
}
