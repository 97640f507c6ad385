/*
 * Carries a world handle and a float value; every WorldEvent shares one static listener list,
 * which both the static getEventListeners and the instance getListeners return.
 */
package app.core;

/**
 * An event about a world, with a value.
 */
public class WorldEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private final WorldHandle world;
  private final float value;

  public WorldEvent(WorldHandle world, float value) {
    this.world = world;
    this.value = value;
  }

  public WorldHandle getWorld() {
    return world;
  }

  public float getValue() {
    return value;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
