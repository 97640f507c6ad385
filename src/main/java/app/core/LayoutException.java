package app.core;

/**
 * Code could not be laid out at the offsets asked for.
 */
public class LayoutException extends Exception {
    public LayoutException(String message) {
        super(message);
    }
}
