/*
 * Holds the block ids searches look for; matches is false for a null block or an id not in the
 * set.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The block ids searches look for.
 */
public class Blocks {
    public static final Set<Integer> SEARCHED = new CopyOnWriteArraySet<>();

    public static boolean matches(Block block) {
        return block != null && SEARCHED.contains(block.getId());
    }
}
