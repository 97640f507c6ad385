package app.core;

/**
 * The base of the client's events, posted through the event buses.
 */
public abstract class Event implements ModuleEvent {

  private EventSource source;

  protected Event() {
  }

  protected Event(EventSource source) {
    this.source = source;
  }

  public EventSource getSource() {
    return source;
  }
}
