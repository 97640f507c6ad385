package app.core;

/**
 * Stand-in for the game: a world of blocks held in loaded chunks. Ids 0 (air), 8 and 9 (water)
 * and 30 (web) do not hold a player up.
 */
public class World {

  private final ChunkManager chunkManager = new ChunkManager();

  public ChunkManager getChunkManager() {
    return chunkManager;
  }

  /** The block at a position, or null where no chunk is loaded. */
  public Block getBlock(int x, int y, int z) {
    Chunk chunk = chunkManager.getChunkAt(x, z);
    return chunk == null ? null : Block.byId(chunk.get(x, y, z) >> 4);
  }

  public int getBlockMeta(int x, int y, int z) {
    Chunk chunk = chunkManager.getChunkAt(x, z);
    return chunk == null ? 0 : chunk.get(x, y, z) & 15;
  }

  /** Places a block, loading its chunk. */
  public void setBlock(int x, int y, int z, int id, int meta) {
    chunkManager.loadChunkAt(x, z).set(x, y, z, (char) (id << 4 | meta));
  }

  /** The height a player stands at in a column: the top of its highest solid block. */
  public double getGroundLevel(double x, double z) {
    int bx = (int) Math.floor(x);
    int bz = (int) Math.floor(z);
    for (int y = 255; y >= 0; y--) {
      Block block = getBlock(bx, y, bz);
      if (block != null && !isPassable(block.getId())) return y + 1;
    }
    return Double.NEGATIVE_INFINITY;
  }

  static boolean isPassable(int id) {
    return id == 0 || id == 8 || id == 9 || id == 30;
  }
}
