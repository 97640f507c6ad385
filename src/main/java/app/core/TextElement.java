/*
 * A focusable labelled text field. A click sets or clears focus. keyTyped appends to the value and
 * then tells listeners, in the order they were added. draw centres the label and value, over a
 * plain fill while focused.
 */
package app.core;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * A labelled text. A click focuses an enabled one; typing then adds to its value, and its
 * character listeners hear each key.
 */
public class TextElement extends ChildNode {

  private final String label;
  private final Color color;
  private final List<CharListener> charListeners = new ArrayList<>();
  private String value;
  private boolean focused;

  public TextElement(String label, String text, double x, double y, Color color, boolean enabled) {
    this.label = label;
    this.value = text;
    this.color = color;
    setX(x);
    setY(y);
    setEnabled(enabled);
    setHeight(12);
  }

  public String getLabel() { return label; }
  public String getValue() { return value; }
  public boolean isFocused() { return focused; }

  public void addCharListener(CharListener listener) {
    charListeners.add(listener);
  }

  @Override
  public double getWidth() {
    // Recomputed on each call at scale 0.9 plus 4 units of padding, so the field widens as typing
    // lengthens the value.
    return new TextMeasure(label + " " + value, TextStyle.PROXIMA, false).getWidth(0.9D) + 4;
  }

  @Override
  public void mouseClicked(Point p, ClickEvent event) {
    // Any click outside the element, or on a hidden or disabled one, clears focus.
    focused = isVisible() && isEnabled() && contains(p);
    super.mouseClicked(p, event);
  }

  @Override
  public void keyTyped(char key, int mods) {
    if (!focused || !isVisible()) return;
    // Keys are appended without limit or filtering; no key removes text.
    value = value + key;
    for (CharListener listener : charListeners) listener.onKeyTyped(key, mods);
  }

  @Override
  public void draw() {
    if (focused) RenderUtils.fillRect(getX(), getY(), getWidth(), getHeight(), ChildNode.Palette.PLAIN);
    TextMeasure measure = new TextMeasure(label + " " + value, TextStyle.PROXIMA, false);
    measure.drawText(0.9D, getX() + getWidth() / 2, getY(), color == null ? ChildNode.Palette.textColor : color);
  }
}
