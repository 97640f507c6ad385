package app.core;

/**
 * Wraps the object a distance is measured from.
 */
public class Reference extends WrapperBase {
    public Reference(Object handle) {
        super(handle);
    }
}
