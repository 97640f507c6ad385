/*
 * The overridden moveChildren and clickChildren do nothing. handleClick and handlePointer walk the
 * children instead, and handleClick keeps the last point it was given.
 */
package app.core;

import java.awt.Point;

/**
 * A panel that hands its elements the pointer and clicks through its own listeners.
 */
public class Dispatcher extends Panel {

  private Point lastClick;

  public Dispatcher(double width, double height) {
    super(width, height);
    addClickListener(new ClickForwarder(this));
    addClickListener(new PointerForwarder(this));
  }

  @Override
  protected void moveChildren(Point p, MouseEvent event) {
  }

  @Override
  protected void clickChildren(Point p, ClickEvent event) {
  }

  static void handleClick(Dispatcher dispatcher, Point p, MouseEvent event) {
    // The point is stored for any event, even one that is not a ClickEvent and so reaches no
    // child.
    dispatcher.lastClick = p;
    if (event instanceof ClickEvent) {
      for (ChildNode child : dispatcher.getChildren()) child.mouseClicked(p, (ClickEvent) event);
    }
  }

  static void handlePointer(Dispatcher dispatcher, Point p, MouseEvent event) {
    for (ChildNode child : dispatcher.getChildren()) child.mouseMoved(p, event);
  }

  public Point getLastClick() { return lastClick; }
}
