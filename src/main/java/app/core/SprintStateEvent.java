/*
 * Event reporting a new sprinting state for an entity: the entity is wrapped in an EntityRef at
 * construction and the boolean kept as given. Listeners share one static list, and fire only
 * delegates to DirectEvent.
 */
package app.core;

public class SprintStateEvent extends DirectEvent {
   private final EntityRef entity;
   private final boolean newStateSprinting;
   private static final EventListenerList listeners = new EventListenerList();

   public static EventListenerList getEventListeners() {
      return listeners;
   }

   public boolean isNewStateSprinting() {
      return this.newStateSprinting;
   }

   public SprintStateEvent(Object entity, boolean newStateSprinting) {
      this.entity = new EntityRef(entity);
      this.newStateSprinting = newStateSprinting;
   }

   public EventListenerList getListeners() {
      return listeners;
   }

   public EntityRef getEntity() {
      return this.entity;
   }

   @Override
   public boolean fire() {
      return super.fire();
   }
}
