package app.core;

/**
 * A block of the menu holding elements. A click on an unlocked panel whose child panel is
 * unlocked too activates it and its elements.
 */
public class Panel extends ChildNode {

  private boolean locked;
  private boolean active;
  private Panel child = this;

  public Panel(double width, double height) {
    setWidth(width);
    setHeight(height);
    setBackground(ChildNode.Palette.PANEL);
    addClickListener(new MouseHandler(this));
  }

  public boolean isLocked() { return locked; }
  public void setLocked(boolean locked) { this.locked = locked; }
  public boolean isActive() { return active; }

  /** The panel inside this one; a panel with none is its own child. */
  public void setChild(Panel child) {
    this.child = child;
    addChildren(child);
  }

  static Panel getChild(Panel panel) {
    return panel.child;
  }

  static void activate(Panel panel) {
    panel.active = true;
    for (ChildNode node : panel.getChildren()) node.onActivate();
  }

  /** Lays the panel out again. */
  public void update() {
    layout();
  }
}
