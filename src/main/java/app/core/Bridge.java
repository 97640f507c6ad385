package app.core;

/**
 * The client's accessors into the running game.
 */
public class Bridge {
	private static final Bridge INSTANCE = new Bridge();

	public final WorldAccess worldAccess = new WorldAccess();

	public static Bridge get() {
		return INSTANCE;
	}

	/** Reaches into the game's worlds. */
	public static class WorldAccess {
		public Object getWorldRef(Object world) {
			return world;
		}

		public Object getBlock(Object world, int x, int y, int z) {
			return ((World) world).getBlock(x, y, z);
		}

		public int getMetadata(Object world, int x, int y, int z) {
			return ((World) world).getBlockMeta(x, y, z);
		}
	}
}
