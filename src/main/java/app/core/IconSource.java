/*
 * Adds one icon tooltip per caption, in the given order, each owned by this panel.
 */
package app.core;

/**
 * A panel of icon captions.
 */
public class IconSource extends Panel {

  public IconSource(double width, double height, String... captions) {
    super(width, height);
    for (String caption : captions) addChildren(new IconTooltip(this, caption, 40));
  }
}
