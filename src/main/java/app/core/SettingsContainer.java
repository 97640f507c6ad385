package app.core;

/**
 * A group of settings under a heading row; laid out, it is as high as its rows.
 */
class SettingsContainer extends ChildNode {
  private final SettingSlot heading;

  SettingsContainer(String name, double width) {
    setWidth(width);
    heading = new SettingSlot(this, name, "", width, 16, ChildNode.Palette.PLAIN, false);
    addChildren(heading);
  }

  public SettingSlot getHeading() { return heading; }

  @Override
  public void layout() {
    super.layout();
    double bottom = getY();
    for (ChildNode child : getChildren()) {
      if (child.isVisible()) bottom = Math.max(bottom, child.getY() + child.getHeight());
    }
    setHeight(bottom - getY() + 2);
  }
}
