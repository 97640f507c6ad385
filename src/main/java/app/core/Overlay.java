package app.core;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A panel over the others that closes on a click outside it.
 */
public class Overlay extends Panel {

  private final ClickListener outside = new NotOverPredicate(this);

  public Overlay(double width, double height) {
    super(width, height);
  }

  public Rectangle getBounds() {
    return new Rectangle((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight());
  }

  @Override
  public void mouseClicked(Point p, ClickEvent event) {
    if (isVisible() && outside.isOutside(p)) {
      setVisible(false);
      return;
    }
    super.mouseClicked(p, event);
  }
}
