package app.core;

public class BlockWrapper extends EntityRef {
    public BlockWrapper(Object handle) {
        super(handle);
    }

    /**
     * Each call wraps a fresh Item from GameAccess's blocks for key.
     */
    public Item getItem() {
        return new Item(BlockUtil.get(GameAccess.getInstance().blocks, key));
    }
}
