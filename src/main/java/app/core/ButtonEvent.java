package app.core;

/**
 * A mouse button of the game window went down (state true) or up.
 */
public class ButtonEvent extends Event {

  private final int button;
  private final boolean buttonState;

  public ButtonEvent(int button, boolean buttonState) {
    this.button = button;
    this.buttonState = buttonState;
  }

  public int getButton() {
    return button;
  }

  public boolean getButtonState() {
    return buttonState;
  }
}
