package app.core;

import java.awt.Color;

/**
 * A panel of chart bars, plain or padded.
 */
public class BarPanel extends Panel {

  public BarPanel(double width, double height) {
    super(width, height);
  }

  public ChartElement addBar(String text, Color color, boolean padded) {
    ChartElement bar = padded ? new PaddedChartBar(this, text, color) : new ChartBar(this, text, color);
    addChildren(bar);
    return bar;
  }
}
