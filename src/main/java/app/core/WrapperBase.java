package app.core;

/**
 * Wraps one of the game's objects; subclasses read it through GameAccess's fields, keyed by it.
 */
public class WrapperBase {
    protected Object key;

    public WrapperBase(Object handle) {
        this.key = handle;
    }

    public Object getHandle() {
        return key;
    }
}
