package app.core;

import java.awt.Color;
import java.util.Set;

/**
 * A colour shown for the things carrying any of its tags.
 */
public class StyleBase {

  private final Set<Settings> tags;
  private final Color color;

  public StyleBase(Set<Settings> tags, Color color) {
    this.tags = tags;
    this.color = color;
  }

  public Set<Settings> getTags() { return tags; }
  public Color getColor() { return color; }

  public boolean applies(Settings tag) {
    return tags.contains(tag);
  }
}
