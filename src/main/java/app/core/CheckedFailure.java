package app.core;

/**
 * A failure passed on unchanged by the code that catches it.
 */
public class CheckedFailure extends RuntimeException {
}
