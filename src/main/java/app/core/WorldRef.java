package app.core;

/**
 * Wraps the game's world object.
 */
public class WorldRef extends ObjectHandle {

  public WorldRef(Object world) {
    super(world);
  }
}
