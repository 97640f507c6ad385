package app.core;

/**
 * A request a {@link Connection} sends to its store.
 */
public class Request {
}
