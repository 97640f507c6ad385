package app.core;

/**
 * Stand-in for the game: a point or vector in the world.
 */
public record Vec3d(double x, double y, double z) {
}
