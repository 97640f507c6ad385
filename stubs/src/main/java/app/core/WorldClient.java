package app.core;

/**
 * Stand-in for the game: the world the player stands in, a flat ground.
 */
public class WorldClient {

  private final double groundLevel;

  public WorldClient(double groundLevel) {
    this.groundLevel = groundLevel;
  }

  public double getGroundLevel(double x, double z) {
    return groundLevel;
  }
}
