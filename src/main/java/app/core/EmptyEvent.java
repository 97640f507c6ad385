/*
 * Event with one shared static listener list; its constructor accepts a source but stores nothing
 * from it.
 */
package app.core;

public class EmptyEvent extends DirectEvent {
   private static final EventListenerList listeners = new EventListenerList();

   public EmptyEvent(Object source) {
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }

   public EventListenerList getListeners() {
      return listeners;
   }

   @Override
   public boolean fire() {
      return super.fire();
   }
}
