/*
 * Splits its text on spaces and builds lines word by word; when wrapping is on with a positive
 * width and the next word would overflow, the line so far is drawn and the next starts one text
 * height lower.
 */
package app.core;

/**
 * A text, centred or from the left, inset by its margin and moved down by its offset; a wrapped
 * label breaks its text into lines no wider than its wrap width.
 */
public class Label extends DrawableElement {

  private boolean centered;
  private double margin;
  private double offset;
  private boolean wrapped;
  private double wrapWidth;

  public Label(String text, double scale) {
    super(text, scale);
  }

  public void setCentered(boolean centered) { this.centered = centered; }
  public void setMargin(double margin) { this.margin = margin; }
  public void setOffset(double offset) { this.offset = offset; }
  public void setWrapped(boolean wrapped) { this.wrapped = wrapped; }
  public void setWrapWidth(double wrapWidth) { this.wrapWidth = wrapWidth; }

  public double getTextHeight() {
    return getMeasure(font).getHeight(fontSize);
  }

  @Override
  public void draw() {
    double y = getY() + offset;
    StringBuilder line = new StringBuilder();
    for (String word : getText().split(" ")) {
      String next = line.length() == 0 ? word : line + " " + word;
      // An empty line always takes its word, so a word wider than the wrap width still gets its
      // own, overflowing line.
      if (wrapped && wrapWidth > 0 && line.length() > 0 && new TextMeasure(next, font, isBold()).getWidth(fontSize) > wrapWidth) {
        drawLine(line.toString(), y);
        y += getTextHeight();
        line.setLength(0);
        line.append(word);
      } else {
        line.setLength(0);
        line.append(next);
      }
    }
    drawLine(line.toString(), y);
  }

  private void drawLine(String text, double y) {
    TextMeasure measure = new TextMeasure(text, font, isBold());
    // Text is drawn about its middle x, so left placement adds half the measured width to the
    // margin; centred text uses the element's middle and ignores the margin.
    double x = centered ? getX() + getWidth() / 2 : getX() + margin + measure.getWidth(fontSize) / 2;
    measure.drawText(fontSize, x, y, getTextColor());
  }
}
