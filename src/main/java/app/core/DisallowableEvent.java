/*
 * Event marked canceled before dispatch whenever AppSettings reports it as not allowed, then
 * passed on to DirectEvent.fire; listeners sit in one static list.
 */
package app.core;

public class DisallowableEvent extends DirectEvent {
   private static final EventListenerList listeners = new EventListenerList();

   public EventListenerList getListeners() {
      return listeners;
   }

   @Override
   public boolean fire() {
      if(!AppSettings.instance.isAllowed()) {
         this.setCanceled(true);
      }

      return super.fire();
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }
}
