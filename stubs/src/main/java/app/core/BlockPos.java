package app.core;

/**
 * Stand-in for the game: a whole-number block position.
 */
public record BlockPos(int x, int y, int z) {
}
