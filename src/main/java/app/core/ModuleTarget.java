package app.core;

/**
 * The button that loads a settings panel's module settings from the config file.
 */
class ModuleTarget extends ChildNode {
  private final SettingsPanel panel;

  ModuleTarget(SettingsPanel panel, double width) {
    this.panel = panel;
    setWidth(width);
    setHeight(14);
    addClickListener(new ConfigLoadListener(this));
  }

  @Override
  public double getPreferredHeight() {
    return 14;
  }

  SettingsPanel getPanel() { return panel; }

  @Override
  public void draw() {
    SlotBase.drawRow(this, "Load", isHovered() ? ChildNode.Palette.activeColor : ChildNode.Palette.idleColor);
  }
}
