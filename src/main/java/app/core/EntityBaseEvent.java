package app.core;

/**
 * An event about an entity. The last entity stored through {@link #setSharedEntity} is shared by all
 * events, and SharedEntityEvent reads it back on each fire.
 */
public class EntityBaseEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private static Object sharedEntity;
  private final EntityRef entity;

  public EntityBaseEvent(Object entity) {
    this.entity = new EntityRef(entity);
  }

  public EntityRef getEntity() {
    return entity;
  }

  static Object getSharedEntity() {
    return sharedEntity;
  }

  static Object setSharedEntity(Object entity) {
    sharedEntity = entity;
    return entity;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
