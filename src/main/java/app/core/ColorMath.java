package app.core;

import java.awt.Color;

/** Colour maths on packed RGB ints: WCAG contrast, HSB and HSL. */
final class ColorMath {
    private ColorMath() {
    }

    /** WCAG contrast ratio of two colours, from 1 (same) to 21 (black on white). */
    static double contrastRatio(int rgb1, int rgb2) {
        double l1 = relativeLuminance(rgb1);
        double l2 = relativeLuminance(rgb2);
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    private static double relativeLuminance(int rgb) {
        return 0.2126 * linear(rgb >> 16) + 0.7152 * linear(rgb >> 8) + 0.0722 * linear(rgb);
    }

    private static double linear(int channel) {
        double c = (channel & 0xFF) / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    static void toHsb(int rgb, float[] hsb) {
        Color.RGBtoHSB((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, hsb);
    }

    static int fromHsb(float[] hsb) {
        return Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
    }

    /** Splits a colour into lightness, saturation and hue (all 0..1), in that order. */
    static void decompose(int rgb, double[] lsh) {
        double r = ((rgb >> 16) & 0xFF) / 255.0, g = ((rgb >> 8) & 0xFF) / 255.0, b = (rgb & 0xFF) / 255.0;
        double max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        double l = (max + min) / 2, s = 0, h = 0;
        double d = max - min;
        if (d != 0) {
            s = l > 0.5 ? d / (2 - max - min) : d / (max + min);
            if (max == r) h = (g - b) / d + (g < b ? 6 : 0);
            else if (max == g) h = (b - r) / d + 2;
            else h = (r - g) / d + 4;
            h /= 6;
        }
        lsh[0] = l;
        lsh[1] = s;
        lsh[2] = h;
    }

    /** The opaque colour of the given lightness, saturation and hue. */
    static int compose(double l, double s, double h) {
        return ColorUtils.hslToColor((float) h, (float) s, (float) l).getRGB();
    }
}
