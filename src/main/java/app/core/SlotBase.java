package app.core;

import java.awt.Color;

/**
 * A row of a panel: a label, a checked state, and its colour. Made with a parent, it adds itself
 * to it.
 */
class SlotBase extends ChildNode {
  private String label;
  private boolean checked;
  private final Color color;

  SlotBase(String label, double x, double y, double width, double height, boolean enabled, boolean checked, Color color, ChildNode parent) {
    this.label = label;
    this.checked = checked;
    this.color = color;
    setX(x);
    setY(y);
    setWidth(width);
    setHeight(height);
    setEnabled(enabled);
    if (parent != null) parent.addChildren(this);
  }

  public double getRowHeight() {
    return getHeight();
  }

  @Override
  public double getPreferredHeight() {
    return getRowHeight();
  }

  public String getLabel() { return label; }
  public void setLabel(String label) { this.label = label; }
  public boolean isChecked() { return checked; }
  public void setChecked(boolean checked) { this.checked = checked; }

  @Override
  public void draw() {
    drawRow(this, label + (checked ? ": on" : ": off"), isHovered() ? ChildNode.Palette.activeColor : color);
  }

  /** Fills the node's box and writes the text in its middle. */
  static void drawRow(ChildNode node, String text, Color color) {
    RenderUtils.fillRect(node.getX(), node.getY(), node.getWidth(), node.getHeight(), color);
    new TextMeasure(text, TextStyle.PROXIMA, false).drawText(0.9D, node.getX() + node.getWidth() / 2, node.getY() + 3, ChildNode.Palette.textColor);
  }
}
