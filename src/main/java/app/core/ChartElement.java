package app.core;

import java.awt.Color;

/**
 * A bar of a chart: its colour behind its text.
 */
public abstract class ChartElement extends DrawableElement {

  public ChartElement(String text, Color color) {
    super(text, 0.8D);
    setBackgroundColor(color);
  }

  /** The font the chart measures its texts in. */
  public TextMeasure getChart() {
    return getMeasure(font);
  }

  @Override
  public void draw() {
    RenderUtils.fillRect(getX(), getY(), getWidth(), getHeight(), getFillColor());
    getChart().drawText(fontSize, getX() + getWidth() / 2, getY(), getTextColor());
  }
}
