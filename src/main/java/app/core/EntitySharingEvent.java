package app.core;

public class EntitySharingEvent extends EntityBaseEvent {
   public EntitySharingEvent(Object entity) {
      super(entity);
      // Stores this event's entity through EntityBaseEvent.access$002 at construction, before any
      // fire.
      EntityBaseEvent.access$002(this.getEntity().get());
   }
}
