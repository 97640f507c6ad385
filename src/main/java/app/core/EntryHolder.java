/*
 * A panel row 4 narrower than its panel and 14 tall, drawing the entry's name in the plain
 * palette.
 */
package app.core;

/**
 * A row of a panel showing one entry.
 */
class EntryHolder extends ChildNode {
  final TargetEntry entry;

  EntryHolder(ChildNode panel, TargetEntry entry) {
    this.entry = entry;
    setWidth(panel.getWidth() - 4);
    setHeight(14);
  }

  @Override
  public double getPreferredHeight() {
    return 14;
  }

  @Override
  public void draw() {
    SlotBase.drawRow(this, entry.name, ChildNode.Palette.PLAIN);
  }
}
