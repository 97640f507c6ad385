package app.core;

/**
 * Something that tells how far the game is between two ticks.
 */
public interface TickSource {

  float getPartialTicks(boolean paused);
}
