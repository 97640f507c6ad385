package app.core;

/**
 * Wraps a point in the world.
 */
public class Position extends WrapperBase {
    public Position(Object handle) {
        super(handle);
    }
}
