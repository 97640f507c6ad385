package app.core;

/**
 * Reads blocks through GameAccess's blocks.
 */
public class BlockUtil {
    /**
     * The item of the block.
     */
    public static Object get(GameAccess.Blocks blocks, Object block) {
        return blocks.itemOf(block);
    }
}
