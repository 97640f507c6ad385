package app.core;

/**
 * The order in which subscribed handlers receive an event: all HIGH handlers first, LOW last.
 */
public enum Priority {
  HIGH,
  NORMAL,
  LOW
}
