package app.core;

/**
 * Reads the position of a game entity.
 */
public class ValueReader {

  private final EntityPlayerSP source;

  public ValueReader(Object source) {
    this.source = (EntityPlayerSP) source;
  }

  public double readX() {
    return source.getX();
  }

  public double readY() {
    return source.getY();
  }

  public double readZ() {
    return source.getZ();
  }
}
