package app.core;

/**
 * One of the game's blocks at a place in a world; its type is null where the world has nothing
 * loaded.
 */
public class BlockHandle extends ObjectHandle {
	private final WorldHandle world;

	public BlockHandle(Object block, WorldHandle world) {
		super(block);
		this.world = world;
	}

	public Object getType() {
		return handle;
	}

	public int getMetadata(int x, int y, int z) {
		return Bridge.get().worldAccess.getMetadata(world.unwrap(), x, y, z);
	}

	/** The block's numeric id; 0 where nothing is loaded. */
	public static int getId(BlockHandle block) {
		return block.isNull() ? 0 : ((Block) block.handle).getId();
	}
}
