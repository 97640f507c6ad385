package app.core;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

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

  public static void drawIcon(Integer texture, double x, double y, double width, double w, double h, boolean flip) {
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    GL11.glColor4f(1, 1, 1, 1);
    GL11.glBegin(GL11.GL_QUADS);
    GL11.glTexCoord2f(0, flip ? 1 : 0);
    GL11.glVertex2d(x, y);
    GL11.glTexCoord2f(1, flip ? 1 : 0);
    GL11.glVertex2d(x + w, y);
    GL11.glTexCoord2f(1, flip ? 0 : 1);
    GL11.glVertex2d(x + w, y + h);
    GL11.glTexCoord2f(0, flip ? 0 : 1);
    GL11.glVertex2d(x, y + h);
    GL11.glEnd();
    GL11.glDisable(GL11.GL_TEXTURE_2D);
  }

  public static void drawIcon(Color color, double x, double y, double width, double w, double h, boolean flip) {
    RenderUtils.fillRoundedRect(x, y, w, h, color, (float) (w / 4));
  }
}
