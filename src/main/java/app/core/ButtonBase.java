/*
 * Draws a button as a rounded rectangle, outlined by default, with a text label stretched over it.
 * Any click on the node calls the subclass's onPress.
 */
package app.core;

import java.awt.Color;
import java.awt.Point;

/**
 * A button with a text label, a style colour and an optional outline; a click presses it.
 */
public abstract class ButtonBase extends ChildNode {

  private final DrawableElement label;
  private boolean outlined = true;
  private Color style = ChildNode.Palette.defaultColor;

  public ButtonBase(String text) {
    label = new DrawableElement(text, 0.9D);
    // Alpha 0 stops the label's background from covering the button's fill.
    label.setBackgroundColor(new Color(0, 0, 0, 0));
    addChildren(label);
    addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        onPress();
      }
    });
  }

  public abstract void onPress();

  public DrawableElement getLabel() { return label; }
  public void setOutlined(boolean outlined) { this.outlined = outlined; }
  public boolean isOutlined() { return outlined; }
  public void setStyle(Color style) { this.style = style; }
  public Color getStyle() { return style; }

  /**
   * Stretches the label to the button's bounds on each layout, so it follows moves and resizes.
   */
  @Override
  public void layout() {
    label.setX(getX());
    label.setY(getY());
    label.setWidth(getWidth());
    label.setHeight(getHeight());
  }

  @Override
  public void draw() {
    // While hovered, the fill uses the style colour's brighter() variant.
    RenderUtils.fillRoundedRect(getX(), getY(), getWidth(), getHeight(), isHovered() ? style.brighter() : style, 2f);
    if (outlined) RenderUtils.drawRoundedOutline(getX(), getY(), getWidth(), getHeight(), ChildNode.Palette.idleColor, 2f, 1f, 1f);
    // Runs last, so the label child is drawn over the fill and outline.
    super.draw();
  }
}
