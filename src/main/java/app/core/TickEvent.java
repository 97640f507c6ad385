/*
 * Event carrying a partial-tick value, taken from the caller, from GameClient for the -1 marker,
 * or from a TickSource queried with false. Listeners share one static list.
 */
package app.core;

public class TickEvent extends DirectEvent {
   private static final EventListenerList listeners = new EventListenerList();
   private final float ticks;

   TickEvent(float ticks) {
      // -1 means "use the current partial ticks"
      if(ticks == -1.0F) {
         this.ticks = GameClient.getInstance().getPartialTicks();
      } else {
         this.ticks = ticks;
      }

   }

   public float getTicks() {
      return this.ticks;
   }

   TickEvent(TickSource source) {
      this.ticks = source.getPartialTicks(false);
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }

   @Override
   public boolean fire() {
      return super.fire();
   }

   public EventListenerList getListeners() {
      return listeners;
   }
}
