/*
 * Draws a fixed 14-high row showing "No key" until a binding is applied.
 */
package app.core;

/**
 * Shows the key binding applied to it.
 */
class BindingBar extends ChildNode {
  private String text = "No key";

  BindingBar(double width) {
    setWidth(width);
    setHeight(14);
  }

  @Override
  public double getPreferredHeight() {
    // This matches the height set in the constructor.
    return 14;
  }

  void applyBinding(BindingData binding) {
    // For example, name "Jump" with key 57 gives "Jump: key 57".
    text = binding.getName() + ": key " + binding.getKey();
  }

  String getText() { return text; }

  @Override
  public void draw() {
    SlotBase.drawRow(this, text, ChildNode.Palette.PLAIN);
  }
}
