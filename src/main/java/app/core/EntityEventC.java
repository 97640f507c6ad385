package app.core;

public class EntityEventC extends EntityBaseEvent {
   public EntityEventC(Object entity) {
      super(entity);
      // Stores this event's entity through EntityBaseEvent.access$002 at construction, before any
      // fire.
      EntityBaseEvent.access$002(this.getEntity().get());
   }
}
