package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: the world the player stands in, loaded around the start: bedrock,
 * stone, dirt and grass up to the ground level.
 */
public class WorldClient extends World {

  private final List<Object> entities = new ArrayList<>();

  public WorldClient(int groundLevel) {
    for (int x = -32; x < 32; x++) {
      for (int z = -32; z < 32; z++) {
        setBlock(x, 0, z, 7, 0);
        for (int y = 1; y < groundLevel; y++) setBlock(x, y, z, y < groundLevel - 4 ? 1 : y < groundLevel - 1 ? 3 : 2, 0);
      }
    }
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
    if (Minecraft.getVersion() < 60) throw new NoSuchMethodError("createBox: not in this game version");
    double g = grow ? 0.001 : 0;
    return new BlockBox(x - 0.5 - g, y - g, z - 0.5 - g, x + 0.5 + g, y + (full ? 1 : 0.5) + g, z + 0.5 + g);
  }

  /** The same box in game versions before 60, which cannot grow it. */
  public BlockBox createBox(double x, double y, double z, boolean full) {
    if (Minecraft.getVersion() >= 60) throw new NoSuchMethodError("createBox: not in this game version");
    return new BlockBox(x - 0.5, y, z - 0.5, x + 0.5, y + (full ? 1 : 0.5), z + 0.5);
  }

  /** A box over x and y ranges, one block deep, or through the whole world's depth if asked. */
  public BlockBox createRange(double minX, double maxX, double minY, double maxY, boolean deep) {
    return deep ? new BlockBox(minX, minY, -3.0E7, maxX, maxY, 3.0E7) : new BlockBox(minX, minY, 0, maxX, maxY, 1);
  }
}
