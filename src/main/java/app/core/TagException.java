package app.core;

/**
 * A tag was given to a term that cannot hold one; unchecked.
 */
public class TagException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TagException(String message) {
        super(message);
    }
}
