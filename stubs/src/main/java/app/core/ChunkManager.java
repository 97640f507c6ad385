package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game: the chunks the world has loaded.
 */
public class ChunkManager {

  private final Map<Long, Chunk> chunks = new LinkedHashMap<>();

  public List<Chunk> getLoadedChunks() {
    return new ArrayList<>(chunks.values());
  }

  /** The loaded chunk holding block column (x, z), or null. */
  public Chunk getChunkAt(int x, int z) {
    return chunks.get(key(x >> 4, z >> 4));
  }

  /** Loads the chunk holding block column (x, z), empty, if it is not loaded yet. */
  public Chunk loadChunkAt(int x, int z) {
    return chunks.computeIfAbsent(key(x >> 4, z >> 4), k -> new Chunk(x >> 4, z >> 4));
  }

  private static long key(int chunkX, int chunkZ) {
    return (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL);
  }
}
