package app.core;

/**
 * Wraps an item or a stack of items.
 */
public class Item extends WrapperBase {
    public Item(Object handle) {
        super(handle);
    }
}
