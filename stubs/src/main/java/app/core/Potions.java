package app.core;

/**
 * Stand-in for the game: its potion effect types.
 */
public enum Potions {
  JUMP_BOOST
}
