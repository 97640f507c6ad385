package app.core;

/**
 * Stand-in for the game: an axis-aligned box in the world.
 */
public record BlockBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
