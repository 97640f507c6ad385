package app.core;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * Measures a text in one of the menu's fonts and draws it centred on a point, through the
 * client's glyph cache for that font. Sizes are scales of the font's base size.
 */
public class TextMeasure {

  private static final int BASE_SIZE = 10;
  private static final Map<Font, GlyphCache> CACHES = new HashMap<>();

  private final String text;
  private final TextFont font;
  private final GlyphCache cache;

  public TextMeasure(String text, TextStyle style, boolean bold) {
    this.text = text == null ? "" : text;
    String family;
    switch (FontSwitchMap.ordinalMap[style.ordinal()]) {
      case 2:
        family = "Arial";
        break;
      case 3:
        family = Font.SERIF;
        break;
      default:
        family = Font.SANS_SERIF;
    }
    this.font = new TextFont(new Font(family, bold ? Font.BOLD : Font.PLAIN, BASE_SIZE), -1);
    this.cache = CACHES.computeIfAbsent(font.font, f -> new GlyphCache(font));
  }

  public double getWidth(double size) {
    return cache.measureWidth(text) * size;
  }

  public double getHeight(double size) {
    return cache.getLineHeight() * size;
  }

  /** Width of another text in this font at base size. */
  public int getWidth(String other) {
    return cache.measureWidth(other);
  }

  /** Draws the text centred on x, its top at y; shapes queued for the modern pipeline go first, so the text lies over them. */
  public void drawText(double size, double x, double y, Color color) {
    if (text.isEmpty()) return;
    RenderQueue.current().flush();
    double w = getWidth(size);
    cache.draw(cache.entry(text, font.font, false), (float) (x - w / 2), (float) y, (float) w, (float) getHeight(size), color.getRGB());
  }
}
