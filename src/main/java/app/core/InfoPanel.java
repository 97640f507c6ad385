package app.core;

import java.awt.Color;

/**
 * A panel of short notes.
 */
public class InfoPanel extends Panel {

  public InfoPanel(double width, double height, String... notes) {
    super(width, height);
    for (String note : notes) addChildren(new Tooltip(this, "", note, 0, 0, Color.LIGHT_GRAY, true));
  }

  /** Each note is centred in the panel, so its text, drawn about the note's middle, stays inside. */
  @Override
  public void layout() {
    super.layout();
    for (ChildNode note : getChildren()) note.setX(getX() + (getWidth() - note.getWidth()) / 2);
  }
}
