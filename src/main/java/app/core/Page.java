package app.core;

/**
 * A named page of the menu, drawn in its text style.
 */
public class Page extends ChildNode {

  private final String name;

  public Page(String name) {
    this.name = name;
    setHeight(12);
  }

  public String getName() { return name; }

  public TextStyle getTextStyle() {
    return TextStyle.PROXIMA;
  }

  @Override
  public double getPreferredHeight() {
    return 12;
  }

  /** As wide as its name. */
  @Override
  public double getPreferredWidth() {
    return new TextMeasure(name, getTextStyle(), false).getWidth(0.9D);
  }

  @Override
  public void draw() {
    TextMeasure measure = new TextMeasure(name, getTextStyle(), false);
    measure.drawText(0.9D, getX() + getWidth() / 2, getY(), ChildNode.Palette.textColor);
  }
}
