package app.core;

/**
 * Stand-in for the game: a block that holds things (a chest), its position and the entity using it.
 */
public class BlockEntity {

  private final BlockPos pos;
  private Object user;

  public BlockEntity(BlockPos pos) {
    this.pos = pos;
  }

  public BlockPos getPos() {
    return pos;
  }

  public Object getUser() {
    return user;
  }

  public void setUser(Object user) {
    this.user = user;
  }
}
