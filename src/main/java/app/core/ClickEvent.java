package app.core;

/**
 * A mouse button going down on the menu.
 */
public class ClickEvent extends MouseEvent {

  private final int button;

  public ClickEvent(int button) {
    this.button = button;
  }

  public int getButton() {
    return button;
  }
}
