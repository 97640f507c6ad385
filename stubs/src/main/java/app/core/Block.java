package app.core;

/**
 * Stand-in for the game: a block type, known by its numeric id.
 */
public class Block {

  public static final Block AIR = new Block(0);

  private final int id;

  public Block(int id) {
    this.id = id;
  }

  public static Block byId(int id) {
    return id == 0 ? AIR : new Block(id);
  }

  public int getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Block && ((Block) o).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }
}
