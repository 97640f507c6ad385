package app.core;

/**
 * Two texts on one line: the first at the left, the second at the right.
 */
public class LabelBase extends ChildNode {

  private final String first;
  private final String second;

  public LabelBase(String first, String second) {
    this.first = first;
    this.second = second;
    setHeight(12);
  }

  public String getFirst() { return first; }
  public String getSecond() { return second; }

  @Override
  public double getPreferredHeight() {
    return 12;
  }

  /** As wide as both texts and a gap between them. */
  @Override
  public double getPreferredWidth() {
    return new TextMeasure(first, TextStyle.PROXIMA, false).getWidth(0.9D) + 6 + new TextMeasure(second, TextStyle.PROXIMA, false).getWidth(0.9D);
  }

  @Override
  public void draw() {
    TextMeasure left = new TextMeasure(first, TextStyle.PROXIMA, false);
    TextMeasure right = new TextMeasure(second, TextStyle.PROXIMA, false);
    left.drawText(0.9D, getX() + left.getWidth(0.9D) / 2, getY(), ChildNode.Palette.textColor);
    right.drawText(0.9D, getX() + getWidth() - right.getWidth(0.9D) / 2, getY(), ChildNode.Palette.idleColor.brighter());
  }
}
