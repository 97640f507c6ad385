/*
 * Pairs a found block with its position; both are final, set once in the constructor and returned
 * by getters.
 */
package app.core;

/**
 * A block a search found.
 */
public class SearchHit {
    private final BlockPoint point;
    private final Block block;

    public SearchHit(BlockPoint point, Block block) {
        this.point = point;
        this.block = block;
    }

    public BlockPoint getPoint() {
        return point;
    }

    public Block getBlock() {
        return block;
    }
}
