package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: the world the player stands in, a flat ground.
 */
public class WorldClient {

  private final double groundLevel;
  private final List<Object> entities = new ArrayList<>();

  public WorldClient(double groundLevel) {
    this.groundLevel = groundLevel;
  }

  public double getGroundLevel(double x, double z) {
    return groundLevel;
  }

  /** The entities loaded in the world, live. */
  public List<Object> getEntities() {
    return entities;
  }

  /** The entity tracker's view of the world's entities as they are now. */
  public EntityTracker snapshot() {
    return new EntityTracker(this, new ArrayList<>(entities));
  }

  /** A block's box around (x, z) from y up: full height, else a slab; grown a little if asked. */
  public BlockBox createBox(double x, double y, double z, boolean full, boolean grow) {
    if (Minecraft.getVersion() < 769) throw new NoSuchMethodError("createBox: not in this game version");
    double g = grow ? 0.001 : 0;
    return new BlockBox(x - 0.5 - g, y - g, z - 0.5 - g, x + 0.5 + g, y + (full ? 1 : 0.5) + g, z + 0.5 + g);
  }

  /** The same box in game versions before 769, which cannot grow it. */
  public BlockBox createBox(double x, double y, double z, boolean full) {
    if (Minecraft.getVersion() >= 769) throw new NoSuchMethodError("createBox: not in this game version");
    return new BlockBox(x - 0.5, y, z - 0.5, x + 0.5, y + (full ? 1 : 0.5), z + 0.5);
  }

  /** A box over x and y ranges, one block deep, or through the whole world's depth if asked. */
  public BlockBox createRange(double minX, double maxX, double minY, double maxY, boolean deep) {
    return deep ? new BlockBox(minX, minY, -3.0E7, maxX, maxY, 3.0E7) : new BlockBox(minX, minY, 0, maxX, maxY, 1);
  }
}
