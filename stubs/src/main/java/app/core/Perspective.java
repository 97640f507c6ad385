package app.core;

/**
 * Stand-in for the game: where the view is rendered from.
 */
public enum Perspective {
  FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT
}
