package app.core;

import java.awt.Color;

/**
 * A panel of one-line text fields.
 */
public class FormPanel extends Panel {

  public FormPanel(double width, double height, String... labels) {
    super(width, height);
    for (String label : labels) addChildren(new TextField(this, label, "", 0, 0, Color.WHITE, true));
  }
}
