package app.core;

/**
 * Wraps an item made from its numeric id.
 */
public class ItemInstance extends WrapperBase {
    public ItemInstance(Object handle) {
        super(handle);
    }
}
