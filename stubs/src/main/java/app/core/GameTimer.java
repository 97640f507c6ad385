package app.core;

/** Stand-in for the game: the frame timer, how far the frame is between two ticks (0..1). */
public class GameTimer {
  float partialTicks;

  public float getPartialTicks() {
    return partialTicks;
  }
}
