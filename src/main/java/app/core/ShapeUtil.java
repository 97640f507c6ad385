package app.core;

import java.awt.Color;

/** Draws text into a box through the client's glyph cache. */
public final class ShapeUtil {
    private ShapeUtil() {
    }

    /** The text, stretched to fill the box at x, y, width x height, in the colour; shadow adds a dark copy beneath. */
    public static void drawText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        GlyphCache cache = GlyphCache.get();
        cache.draw(cache.entry(text, GameClient.getFont().font, shadow), x, y, width, height, color.getRGB());
    }

  public static double iconWidth(double width) {
    return width;
  }

  public static double iconHeight(double width) {
    return width;
  }

  /** The texture over w x h at x, y; DrawUtil's quad puts v = 1 at the top, so an unflipped icon is drawn from the bottom up. */
  public static void drawIcon(Integer texture, double x, double y, double width, double w, double h, boolean flip) {
    DrawUtil.drawTextureQuad(x, flip ? y : y + h, w, flip ? h : -h, texture, false);
  }

  public static void drawIcon(Color color, double x, double y, double width, double w, double h, boolean flip) {
    RenderUtils.fillRoundedRect(x, y, w, h, color, (float) (w / 4));
  }
}
