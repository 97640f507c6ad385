package app.core;

public class EntitySharingEvent extends EntityBaseEvent {
   public EntitySharingEvent(Object entity) {
      super(entity);
      // Stores this event's entity through EntityBaseEvent.setSharedEntity at construction, before any
      // fire.
      EntityBaseEvent.setSharedEntity(this.getEntity().get());
   }
}
