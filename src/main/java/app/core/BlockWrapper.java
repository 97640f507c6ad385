package app.core;

public class BlockWrapper extends EntityRef {
    public BlockWrapper(Object handle) {
        super(handle);
    }

    /**
     * Each call wraps a fresh Item from Cursor's blocks for key.
     */
    public Item getBlock() {
        return new Item(BlockUtil.get(Cursor.getInstance().blocks, key));
    }
}
