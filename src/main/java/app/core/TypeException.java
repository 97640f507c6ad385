package app.core;

/**
 * A type could not be found or types could not be combined; unchecked.
 */
public class TypeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TypeException(String message) {
        super(message);
    }

    public TypeException(String message, Throwable cause) {
        super(message, cause);
    }
}
