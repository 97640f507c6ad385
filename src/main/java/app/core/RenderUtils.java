package app.core;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

/**
 * The menu's shapes, drawn in the game window's GUI coordinates.
 */
public class RenderUtils {

  private static void color(Color c, float alpha) {
    GL11.glEnable(GL11.GL_BLEND);
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    GL11.glColor4f(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, c.getAlpha() / 255f * alpha);
  }

  public static void fillRect(double x, double y, double width, double height, Color color) {
    color(color, 1f);
    GL11.glBegin(GL11.GL_QUADS);
    GL11.glVertex2d(x, y);
    GL11.glVertex2d(x + width, y);
    GL11.glVertex2d(x + width, y + height);
    GL11.glVertex2d(x, y + height);
    GL11.glEnd();
  }

  public static void fillSegment(int x, int y, double width, double height, Color color) {
    fillRect(x, y, width, height, color);
  }

  /** The rect's outline with its corners cut round by the radius. */
  private static void rounded(double x, double y, double w, double h, float radius) {
    double r = Math.max(0, Math.min(radius, Math.min(w, h) / 2));
    double[][] corners = {{x + w - r, y + r, -90}, {x + w - r, y + h - r, 0}, {x + r, y + h - r, 90}, {x + r, y + r, 180}};
    for (double[] c : corners) {
      for (int i = 0; i <= 6; i++) {
        double a = Math.toRadians(c[2] + i * 15);
        GL11.glVertex2d(c[0] + Math.cos(a) * r, c[1] + Math.sin(a) * r);
      }
    }
  }

  public static void fillRoundedRect(double x, double y, double width, double height, Color color, float radius) {
    color(color, 1f);
    GL11.glBegin(GL11.GL_POLYGON);
    rounded(x, y, width, height, radius);
    GL11.glEnd();
  }

  public static void drawRoundedOutline(double x, double y, double width, double height, Color color, float radius, float lineWidth, float alpha) {
    color(color, alpha);
    GL11.glLineWidth(lineWidth);
    GL11.glBegin(GL11.GL_LINE_LOOP);
    rounded(x, y, width, height, radius);
    GL11.glEnd();
  }

  /** The named icon, a rounded square centred on y. */
  public static void drawIcon(String name, double x, double y, double width, double height, Color color) {
    fillRoundedRect(x - width / 2, y - height / 2, width, height, color, (float) (width / 4));
  }
}
