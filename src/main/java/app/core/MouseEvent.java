package app.core;

/**
 * A pointer event from the game; the event bus marks its dispatches as mouse dispatches.
 */
public class MouseEvent extends Event {

  private final SlotHandle world;

  /** A pointer event over the client's menu, with no container. */
  public MouseEvent() {
    this(null);
  }

  /** The game's open container, as the game's screen handles the mouse over it. */
  public MouseEvent(SlotHandle world) {
    this.world = world;
  }

  public SlotHandle getWorld() {
    return world;
  }
}
