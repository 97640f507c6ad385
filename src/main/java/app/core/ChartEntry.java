package app.core;

import java.awt.Color;

/**
 * A named, coloured entry of the client's chart registry.
 */
public class ChartEntry {

  private final String name;
  private final Color color;

  public ChartEntry(String name, Color color) {
    this.name = name;
    this.color = color;
  }

  public String getName() { return name; }
  public Color getColor() { return color; }
}
