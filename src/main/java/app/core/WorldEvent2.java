/*
 * WorldEvent subtype with its own static listener list, returned by both accessors in place of any
 * inherited one.
 */
package app.core;

public class WorldEvent2 extends WorldEvent {
   private static final EventListenerList listeners = new EventListenerList();

   public static EventListenerList getEventListeners() {
      return listeners;
   }

   public WorldEvent2(WorldHandle world, float value) {
      super(world, value);
   }

   public EventListenerList getListeners() {
      return listeners;
   }
}
