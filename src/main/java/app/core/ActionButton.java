/*
 * Wraps a runnable in a sized text button whose clicks run it, optionally animating its fill
 * between the palette's idle and active colours as hover changes.
 */
package app.core;

import java.awt.Color;
import java.awt.Point;

/**
 * A text button that runs its action when clicked.
 */
public class ActionButton extends DrawableElement {

  private final Runnable action;
  private final boolean animate;
  private final ColorTween hover = new ColorTween(0.15D, ChildNode.Palette.idleColor, ChildNode.Palette.activeColor);

  public ActionButton(String text, Runnable action, double width, double height, boolean animate, boolean factor) {
    // The flag picks 0.8 or 0.9 as the second argument to the superclass.
    super(text, factor ? 0.8D : 0.9D);
    this.action = action;
    this.animate = animate;
    setWidth(width);
    setHeight(height);
    addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        // Clicks are routed through onEvent, so a subclass that overrides it changes what a click
        // does.
        onEvent(event);
      }
    });
  }

  public void onEvent(Event event) {
    action.run();
  }

  @Override
  public void setHovered(boolean hovered) {
    // The tween reverses only when hover actually changes. This runs before the superclass call
    // because isHovered must still give the old state; a repeated setHovered(true) then leaves the
    // animation alone.
    if (animate && hovered != isHovered()) hover.reverse();
    super.setHovered(hovered);
  }

  @Override
  public Color getFillColor() {
    // With animation off, the tween is never reversed and the element's own fill is used instead.
    return animate ? hover.getColor() : super.getFillColor();
  }
}
