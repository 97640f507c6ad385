package app.core;

/**
 * The kind of place a {@link LocationUpdate} holds.
 */
public enum LocationType {
  POSITION,
  BLOCK,
  ENTITY
}
