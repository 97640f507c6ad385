package app.core;

import java.awt.Point;

/**
 * A collapsible section of rows under a 25 high heading; a click on the heading opens it, closing
 * its open sibling sections, or closes it, and its rows show only while it is open.
 */
class ChildContainer extends CollapsibleNode {
  private final String name;

  ChildContainer(String name) {
    this.name = name;
    addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        if (point.y < getY() + 25) {
          setExpanded(!isExpanded());
          if (getParent() != null) getParent().layout();
        }
      }
    });
  }

  @Override
  public double getPreferredHeight() {
    double height = 25;
    if (isExpanded()) {
      for (ChildNode child : getChildren()) if (child.isVisible()) height += child.getHeight() + 2;
    }
    return height;
  }

  /** Lays out the window that holds the section, so the room of rows it hides or shows follows. */
  @Override
  public void refresh() {
    (getParent() == null ? this : getParent()).layout();
  }

  @Override
  public void layout() {
    double cursor = getY() + 27;
    for (ChildNode child : getChildren()) {
      if (!child.isVisible()) continue;
      if (child.getPreferredWidth() > 0) child.setWidth(child.getPreferredWidth());
      if (child.getPreferredHeight() > 0) child.setHeight(child.getPreferredHeight());
      child.setX(getX() + 2);
      child.setY(cursor);
      cursor += child.getHeight() + 2;
    }
  }

  @Override
  public void draw() {
    RenderUtils.fillRect(getX(), getY(), getWidth(), 25, getAnimation().getColor());
    new TextMeasure(name + (isExpanded() ? " -" : " +"), TextStyle.PROXIMA, false).drawText(0.9D, getX() + getWidth() / 2, getY() + 6, ChildNode.Palette.textColor);
  }

  /** A closed section's rows take no clicks: the window draws other elements where they would be. */
  @Override
  protected void clickChildren(Point p, ClickEvent event) {
    if (isExpanded()) super.clickChildren(p, event);
  }

  @Override
  public void render() {
    if (isExpanded()) super.render();
    else if (isVisible()) draw();
  }
}
