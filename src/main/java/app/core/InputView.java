package app.core;

import java.awt.Color;

/**
 * A panel with one input whose whole value goes to the model on every typed character.
 */
public class InputView extends Panel {

  private final TextElement input;

  public InputView(double width, double height, Model model) {
    super(width, height);
    input = new TextElement("Name:", "", 0, 0, Color.WHITE, true);
    input.addCharListener(new KeyTypedHandler(this, model));
    addChildren(input);
  }

  static TextElement inputOf(InputView view) {
    return view.input;
  }
}
