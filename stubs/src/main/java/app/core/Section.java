package app.core;

/**
 * Stand-in for the game: a 16x16x16 part of a chunk. Each block is stored as id << 4 | meta at
 * index y * 256 + z * 16 + x.
 */
public class Section {

  private final int offsetY;
  private final char[] blocks = new char[4096];
  private int count;

  public Section(int offsetY) {
    this.offsetY = offsetY;
  }

  public int getOffsetY() {
    return offsetY;
  }

  public char[] getBlocks() {
    return blocks;
  }

  public boolean isEmpty() {
    return count == 0;
  }

  char get(int x, int y, int z) {
    return blocks[y << 8 | z << 4 | x];
  }

  void set(int x, int y, int z, char block) {
    int i = y << 8 | z << 4 | x;
    if (blocks[i] >> 4 != 0) count--;
    if (block >> 4 != 0) count++;
    blocks[i] = block;
  }
}
