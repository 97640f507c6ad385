package app.core;

import java.awt.Color;

public abstract interface PaintTarget
{
  public abstract void paint(PaintContext context);
  
  /**
   * Position is given as float coordinates, while width and height are whole ints.
   */
  public abstract void drawRect(float x, float y, int width, int height, Color color, float lineWidth);
}
