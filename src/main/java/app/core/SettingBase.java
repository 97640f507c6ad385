/*
 * A fixed-size row that draws its base name and sub key through SlotBase.drawRow in its colour.
 * Its preferred height is the height it was given. The detach flag is only stored and handed out.
 */
package app.core;

import java.awt.Color;

/**
 * The heading row of a group of settings: its base name and sub key.
 */
class SettingBase extends ChildNode {
  private final String baseName;
  private final String subKey;
  private final Color color;
  private final boolean detachOnMove;

  SettingBase(String baseName, String subKey, double width, double height, Color color, boolean detachOnMove) {
    this.baseName = baseName;
    this.subKey = subKey;
    this.color = color;
    this.detachOnMove = detachOnMove;
    setWidth(width);
    setHeight(height);
  }

  @Override
  public double getPreferredHeight() {
    // Layout keeps the constructor's height instead of measuring the contents.
    return getHeight();
  }

  public String getBaseName() { return baseName; }
  public String getSubKey() { return subKey; }
  public boolean isDetachOnMove() { return detachOnMove; }

  @Override
  public void draw() {
    // An empty sub key shows the base name alone; "Render" with "Colors" shows "Render / Colors".
    SlotBase.drawRow(this, subKey.isEmpty() ? baseName : baseName + " / " + subKey, color);
  }
}
