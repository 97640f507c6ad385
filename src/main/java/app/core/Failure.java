package app.core;

/**
 * A failure rethrown from the client's guarded maths; unchecked.
 */
public class Failure extends RuntimeException {
}
