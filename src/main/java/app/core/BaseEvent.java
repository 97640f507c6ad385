/*
 * Event type whose listeners sit in one static list shared by every instance and returned by both
 * accessors; fire only delegates.
 */
package app.core;

public class BaseEvent extends DirectEvent {
   private static final EventListenerList listeners = new EventListenerList();

   @Override
   public boolean fire() {
      return super.fire();
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }

   public EventListenerList getListeners() {
      return listeners;
   }
}
