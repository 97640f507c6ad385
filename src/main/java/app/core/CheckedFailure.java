package app.core;

/** A failure raised inside the client's own code; unchecked, as the code around it throws nothing checked. */
public class CheckedFailure extends RuntimeException {
    public CheckedFailure(String message) {
        super(message);
    }
}
