package app.core;

/**
 * Adds nothing to SizedEvent, and shares its static listener list.
 */
public class PositionedEventA extends SizedEvent {
   public PositionedEventA(float width, float height) {
      super(width, height);
   }
}
