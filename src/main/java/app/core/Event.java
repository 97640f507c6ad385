package app.core;

/**
 * The base of the client's events, posted through the event buses.
 */
public abstract class Event implements ModuleEvent {
}
