/*
 * Static helpers turn the menu's shape requests into DrawUtil calls. Fills go straight through,
 * rounded fills go through a shadow rect, outlines get their colour's alpha scaled, and icons
 * become rounded squares centred on a point.
 */
package app.core;

import java.awt.Color;

/**
 * The menu's shapes, drawn through DrawUtil in the game window's GUI coordinates.
 */
public class RenderUtils {

  public static void fillRect(double x, double y, double width, double height, Color color) {
    DrawUtil.drawFilledRectD(x, y, width, height, color);
  }

  public static void fillSegment(int x, int y, double width, double height, Color color) {
    fillRect(x, y, width, height, color);
  }

  public static void fillRoundedRect(double x, double y, double width, double height, Color color, float radius) {
    DrawUtil.drawShadowRect(x, y, width, height, color, false, 1.5F, radius);
  }

  /**
   * The colour's own alpha is scaled by the factor and truncated: alpha 200 with factor 0.5 gives
   * 100.
   */
  public static void drawRoundedOutline(double x, double y, double width, double height, Color color, float radius, float lineWidth, float alpha) {
    DrawUtil.drawRectOutline(x, y, width, height, radius, lineWidth, ColorUtils.withAlpha(color, (int) (color.getAlpha() * alpha)));
  }

  /** The named icon, a rounded square centred on y. */
  public static void drawIcon(String name, double x, double y, double width, double height, Color color) {
    // x is a centre too: x 50, y 30, size 20 gives a square from (40, 20), with corner radius 20 /
    // 4 = 5.
    fillRoundedRect(x - width / 2, y - height / 2, width, height, color, (float) (width / 4));
  }
}
