package app.core;

import java.awt.Color;

/**
 * Contrast and HSB conversions on packed RGB colours.
 */
public class ColorMath {

  /** The WCAG contrast ratio of two colours, 1 to 21. */
  public static double contrastRatio(int rgb1, int rgb2) {
    double l1 = luminance(rgb1);
    double l2 = luminance(rgb2);
    return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
  }

  private static double luminance(int rgb) {
    return 0.2126 * channel(rgb >> 16) + 0.7152 * channel(rgb >> 8) + 0.0722 * channel(rgb);
  }

  private static double channel(int value) {
    double c = (value & 255) / 255.0;
    return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
  }

  /** Hue, saturation and brightness into hsb. */
  public static void toHsb(int rgb, float[] hsb) {
    Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, hsb);
  }

  public static int fromHsb(float[] hsb) {
    return Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
  }

  /** Brightness, saturation and hue into vsh. */
  public static void decompose(int rgb, double[] vsh) {
    float[] hsb = new float[3];
    toHsb(rgb, hsb);
    vsh[0] = hsb[2];
    vsh[1] = hsb[1];
    vsh[2] = hsb[0];
  }

  public static int compose(double brightness, double saturation, double hue) {
    return Color.HSBtoRGB((float) hue, (float) saturation, (float) brightness);
  }
}
