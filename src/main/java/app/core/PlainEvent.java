/*
 * Event with one static listener list shared by all instances; fire only delegates to DirectEvent.
 */
package app.core;

public class PlainEvent extends DirectEvent {
   private static final EventListenerList listeners = new EventListenerList();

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
}
