package app.core;

/**
 * A failure rethrown from the client's guarded blocks; unchecked.
 */
public class CheckedFailure extends RuntimeException {
}
