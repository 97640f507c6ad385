package app.core;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Measures a text in one of the menu's fonts and draws it centred on a point. Sizes are scales
 * of the font's base size; drawn texts are kept as GL textures.
 */
public class TextMeasure {

  private static final int BASE_SIZE = 10;
  private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
  private static final Map<String, int[]> TEXTURES = new HashMap<>();

  private final String text;
  private final Font awtFont;
  private final FontMetrics metrics;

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
    this.awtFont = new Font(family, bold ? Font.BOLD : Font.PLAIN, BASE_SIZE);
    this.metrics = MEASURE.getFontMetrics(awtFont);
  }

  public double getWidth(double size) {
    return metrics.stringWidth(text) * size;
  }

  public double getHeight(double size) {
    return metrics.getHeight() * size;
  }

  /** Width of another text in this font at base size. */
  public int getWidth(String other) {
    return metrics.stringWidth(other);
  }

  /** Draws the text centred on x, its top at y. */
  public void drawText(double size, double x, double y, Color color) {
    if (text.isEmpty()) return;
    String key = awtFont + "|" + color.getRGB() + "|" + text;
    int[] tex = TEXTURES.computeIfAbsent(key, k -> upload(color));
    double w = getWidth(size);
    double h = getHeight(size);
    GL11.glEnable(GL11.GL_TEXTURE_2D);
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex[0]);
    GL11.glColor4f(1, 1, 1, 1);
    GL11.glBegin(GL11.GL_QUADS);
    GL11.glTexCoord2f(0, 0);
    GL11.glVertex2d(x - w / 2, y);
    GL11.glTexCoord2f(1, 0);
    GL11.glVertex2d(x + w / 2, y);
    GL11.glTexCoord2f(1, 1);
    GL11.glVertex2d(x + w / 2, y + h);
    GL11.glTexCoord2f(0, 1);
    GL11.glVertex2d(x - w / 2, y + h);
    GL11.glEnd();
    GL11.glDisable(GL11.GL_TEXTURE_2D);
  }

  /** Draws the text twice as large into an image and uploads it. */
  private int[] upload(Color color) {
    Font big = awtFont.deriveFont(BASE_SIZE * 2f);
    FontMetrics m = MEASURE.getFontMetrics(big);
    int w = Math.max(1, m.stringWidth(text));
    int h = Math.max(1, m.getHeight());
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setFont(big);
    g.setColor(color);
    g.drawString(text, 0, m.getAscent());
    g.dispose();
    ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
    for (int py = 0; py < h; py++) {
      for (int px = 0; px < w; px++) {
        int argb = image.getRGB(px, py);
        pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
      }
    }
    pixels.flip();
    int id = GL11.glGenTextures();
    GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
    GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
    return new int[] {id};
  }
}
