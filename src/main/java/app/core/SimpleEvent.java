/*
 * Event whose single static listener list, declared at the end, is returned by both accessors;
 * fire only delegates.
 */
package app.core;

public class SimpleEvent extends DirectEvent {
   public EventListenerList getListeners() {
      return listeners;
   }

   @Override
   public boolean fire() {
      return super.fire();
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }

   private static final EventListenerList listeners = new EventListenerList();
}
