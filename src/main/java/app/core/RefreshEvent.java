package app.core;

/**
 * Posted when the client's settings changed.
 */
public class RefreshEvent extends Event {
}
