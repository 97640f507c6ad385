package app.core;

/**
 * A pointer event from the game; the event bus marks its dispatches as mouse dispatches.
 */
public class MouseEvent extends Event {
}
