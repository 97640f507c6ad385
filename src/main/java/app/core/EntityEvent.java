package app.core;

/**
 * An event about one entity; its subclasses share this list.
 */
public class EntityEvent extends DirectEvent {
  private static final EventListenerList listeners = new EventListenerList();
  private final EntityRef entity;

  public EntityEvent(Object entity) {
    this.entity = new EntityRef(entity);
  }

  public EntityRef getEntity() {
    return entity;
  }

  public static EventListenerList getEventListeners() {
    return listeners;
  }

  public EventListenerList getListeners() {
    return listeners;
  }
}
