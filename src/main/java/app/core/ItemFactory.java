package app.core;

/**
 * Every factory call builds a new wrapper around an item from Cursor's shared items.
 */
public class ItemFactory extends WrapperBase {
    public ItemFactory(Object handle) {
        super(handle);
    }

    public static ItemFactory createDefault() {
        return new ItemFactory(Cursor.getInstance().items.defaultItem());
    }

    public static ItemFactory createEmpty() {
        return new ItemFactory(Cursor.getInstance().items.emptyItem());
    }
}
