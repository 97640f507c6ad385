package app.core;

/**
 * A user's presence, sent with the friend in a {@link PlayerState}.
 */
public enum UserState {
  ONLINE,
  AWAY,
  OFFLINE
}
