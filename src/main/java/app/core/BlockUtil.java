package app.core;

/**
 * Reads blocks through Cursor's blocks.
 */
public class BlockUtil {
    /**
     * The item of the block.
     */
    public static Object get(Cursor.Blocks blocks, Object block) {
        return blocks.itemOf(block);
    }
}
