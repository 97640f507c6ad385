package app.core;

public class SharedEntityEvent extends DirectEvent {
   private final EntityRef entity;
   private static final EventListenerList listeners = new EventListenerList();

   public EventListenerList getListeners() {
      return listeners;
   }

   @Override
   public boolean fire() {
      // Resets the entity from EntityBaseEvent.getSharedEntity each time the event fires, before
      // listeners run.
      this.entity.setEntity(EntityBaseEvent.getSharedEntity());
      return super.fire();
   }

   public SharedEntityEvent(Object entity) {
      this.entity = new EntityRef(entity);
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }
}
