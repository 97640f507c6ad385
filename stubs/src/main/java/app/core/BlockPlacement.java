package app.core;

/**
 * Stand-in for the game: where a block of a type is placed, and the point that was aimed at.
 */
public record BlockPlacement(Vec3d hit, BlockType type, BlockPos pos) {
}
