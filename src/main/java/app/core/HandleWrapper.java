package app.core;

/**
 * Wraps one of the game's objects and hands it to GameAccess's fields as is.
 */
public class HandleWrapper {
    protected final Object handle;

    public HandleWrapper(Object handle) {
        this.handle = handle;
    }
}
