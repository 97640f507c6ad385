package app.core;

/**
 * One choice of a choice panel.
 */
class Choice extends ChildNode {
  private final String name;

  Choice(String name, double width) {
    this.name = name;
    setWidth(width);
    setHeight(16);
  }

  @Override
  public double getPreferredHeight() {
    return 16;
  }

  public String getName() { return name; }

  @Override
  public void draw() {
    boolean current = getParent() instanceof ChoicePanel && ((ChoicePanel) getParent()).getCurrent() == this;
    SlotBase.drawRow(this, name, current ? ChildNode.Palette.activeColor : ChildNode.Palette.idleColor);
  }
}
