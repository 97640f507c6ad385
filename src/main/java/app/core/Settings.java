package app.core;

/**
 * The tags themes and styles are kept under.
 */
public enum Settings {
  ALPHA,
  BETA,
  GAMMA,
  DELTA,
  BADGE_TAG
}
