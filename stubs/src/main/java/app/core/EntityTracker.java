package app.core;

import java.util.List;

/**
 * Stand-in for the game: the entities a world tracks, as they stood when it was taken.
 */
public record EntityTracker(WorldClient world, List<Object> entities) {
}
