package app.core;

/**
 * A state the client reports through a StateEvent.
 */
public interface StateInfo {
}
