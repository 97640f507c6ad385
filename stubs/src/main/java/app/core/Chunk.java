package app.core;

/**
 * Stand-in for the game: a 16-wide column of the world, 256 high, in sections of 16.
 */
public class Chunk {

  private final int chunkX;
  private final int chunkZ;
  private final Section[] sections = new Section[16];

  public Chunk(int chunkX, int chunkZ) {
    this.chunkX = chunkX;
    this.chunkZ = chunkZ;
  }

  public int getChunkX() {
    return chunkX;
  }

  public int getChunkZ() {
    return chunkZ;
  }

  /** The sections bottom to top; a section never written is null. */
  public Section[] getSections() {
    return sections;
  }

  char get(int x, int y, int z) {
    Section section = y < 0 || y > 255 ? null : sections[y >> 4];
    return section == null ? 0 : section.get(x & 15, y & 15, z & 15);
  }

  void set(int x, int y, int z, char block) {
    if (sections[y >> 4] == null) sections[y >> 4] = new Section(y & ~15);
    sections[y >> 4].set(x & 15, y & 15, z & 15, block);
  }
}
