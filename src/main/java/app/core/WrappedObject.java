package app.core;

/**
 * Wraps one object of a list the game keeps.
 */
public class WrappedObject extends WrapperBase {
    public WrappedObject(Object handle) {
        super(handle);
    }
}
