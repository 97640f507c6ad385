package app.core;

/**
 * A failure the client passes on unchanged; unchecked.
 */
public class CheckedFailure extends RuntimeException {
}
