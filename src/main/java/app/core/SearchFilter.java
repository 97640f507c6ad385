package app.core;

import java.util.Vector;

/**
 * Accepts positions for a search and gathers its hits; higher priority runs first.
 */
public interface SearchFilter<T> {
    boolean test(BlockPoint point);

    int getPriority();

    /** Adds the hits to the vector and returns how many it added. */
    int gather(Vector<T> vector);
}
