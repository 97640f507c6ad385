/*
 * Event carrying a width and height as public final floats; its static listener list is also what
 * subclasses return when they don't override getListeners.
 */
package app.core;

public class SizedEvent extends DirectEvent {
   public final float width;
   public final float height;
   private static final EventListenerList listeners = new EventListenerList();

   public SizedEvent(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public EventListenerList getListeners() {
      return listeners;
   }

   public static EventListenerList getEventListeners() {
      return listeners;
   }
}
