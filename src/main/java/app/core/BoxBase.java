package app.core;

/**
 * Wraps one of the game's boxes.
 */
public class BoxBase extends WrapperBase {
    public BoxBase(Object handle) {
        super(handle);
    }
}
