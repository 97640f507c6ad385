package app.core;

/**
 * Wraps one of the game's objects.
 */
public class ObjectBase extends WrapperBase {
    public ObjectBase(Object handle) {
        super(handle);
    }
}
