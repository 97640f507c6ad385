/*
 * A 14-unit-high row that shows the module's display name, with " (on)" appended while the module
 * is enabled, drawn through SlotBase in the plain palette.
 */
package app.core;

/**
 * A module's row in the modules section.
 */
class ToggleChild extends ChildNode {
  private final ModuleBase module;

  ToggleChild(ModuleBase module, double width) {
    this.module = module;
    setWidth(width);
    setHeight(14);
  }

  public ModuleBase getModule() { return module; }

  @Override
  public void draw() {
    SlotBase.drawRow(this, module.getDisplayName() + (module.isEnabled() ? " (on)" : ""), ChildNode.Palette.PLAIN);
  }
}
