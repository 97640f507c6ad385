package app.core;

/**
 * Stand-in for the game: its options.
 */
public class GameOptions {

  public final GameOption<Perspective> perspective = new GameOption<>(Perspective.FIRST_PERSON);
}
