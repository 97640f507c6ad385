package app.core;

/**
 * What an event came from; the client fires the game's input events as itself.
 */
public interface EventSource {
}
