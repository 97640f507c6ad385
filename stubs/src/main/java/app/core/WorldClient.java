package app.core;

/**
 * Stand-in for the game: the world the player stands in, loaded around the start: bedrock,
 * stone, dirt and grass up to the ground level.
 */
public class WorldClient extends World {

  public WorldClient(int groundLevel) {
    for (int x = -32; x < 32; x++) {
      for (int z = -32; z < 32; z++) {
        setBlock(x, 0, z, 7, 0);
        for (int y = 1; y < groundLevel; y++) setBlock(x, y, z, y < groundLevel - 4 ? 1 : y < groundLevel - 1 ? 3 : 2, 0);
      }
    }
  }
}
