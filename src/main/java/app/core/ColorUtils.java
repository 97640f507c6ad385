/*
 * Static color helpers for building, packing and contrast-adjusting colors, working both with
 * java.awt.Color and with packed ARGB ints. The theme-aware methods read the current light or dark
 * mode and the theme color from AppSettings.instance. hsbColor and randomPastelColor go through a
 * cache that lightens a hue against a fixed dark gray until a contrast ratio is met. The two
 * bisection searches hand contrast and color-space conversion to ColorMath and stop after at most
 * 15 halvings. The shared color cache is the only state the class keeps.
 */
package app.core;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Random;

public class ColorUtils {
    /**
     * Static map shared by every caller; entries are never removed, so each distinct argument
     * combination stays cached for the life of the class.
     */
    private static final HashMap<Integer, Color> colorCache = new LinkedHashMap<>();

    public static Color cachedHsbColor(float hue, float sat, float bright, int minContrast) {
        // The key is the hash of the four boxed arguments, not the arguments themselves.
        int key = Objects.hash(hue, sat, bright, minContrast);
        Color cached = colorCache.get(key);
        if (cached != null) return cached;

        Color base = Color.getHSBColor(hue, sat, bright);
        // Fixed background (45,45,45) that the result must contrast with; hsbColor asks for a
        // ratio of 4.
        Color bg = new Color(45, 45, 45);
        Color result = new Color(
                searchLightness(base.getRGB(), bg.getRGB(), true, minContrast)
        );

        colorCache.put(key, result);
        return result;
    }

    public static boolean isDark(Color c) {
        return luminance(c) <= 130;
    }

    // Bisects the third HSB component until the contrast between both colors reaches the target.
    public static int searchLightness(int rgb1, int rgb2, boolean adjustFirst, double targetContrast) {
        int first = adjustFirst ? rgb1 : rgb2;
        int second = adjustFirst ? rgb2 : rgb1;

        // When the pair already meets the target, rgb1 is returned unchanged.
        if (ColorMath.contrastRatio(first, second) >= targetContrast) return rgb1;

        float[] hsb = new float[3];
        ColorMath.toHsb(adjustFirst ? first : second, hsb);

        float low = hsb[2], high = 1.0f;

        // Each pass halves the interval, so 15 passes narrow a span of 1 to about 0.00003.
        for (int i = 0; i < 15 && (high - low) > 0.00001; i++) {
            float mid = (low + high) / 2f;
            hsb[2] = mid;

            if (adjustFirst) first = ColorMath.fromHsb(hsb);
            else second = ColorMath.fromHsb(hsb);

            // Contrast above the target moves high down, so the search heads for the dimmest
            // brightness that still passes.
            if (ColorMath.contrastRatio(first, second) > targetContrast) high = mid;
            else low = mid;
        }

        return adjustFirst ? first : second;
    }

    public static int rgbOpaque(int r, int g, int b) {
        return packArgb(r, g, b, 255);
    }

    public static int packArgb(int r, int g, int b, int a) {
        // Each channel is clamped to 0..255 before shifting, so r=300 packs as 0xFF.
        return (MathUtils.clamp(a, 0, 255) << 24)
                | (MathUtils.clamp(r, 0, 255) << 16)
                | (MathUtils.clamp(g, 0, 255) << 8)
                | (MathUtils.clamp(b, 0, 255));
    }

    public static int luminance(Color c) {
        // Square root of weighted squared channels: white gives 255 and (45,45,45) gives 45, which
        // puts isDark's cut at 130 near mid-range.
        return (int) Math.sqrt(
                c.getRed() * c.getRed() * 0.241 +
                        c.getGreen() * c.getGreen() * 0.691 +
                        c.getBlue() * c.getBlue() * 0.068
        );
    }

    public static Color chooseContrast(Color color, int lightL, int lightD, boolean force) {
        int lum = luminance(color);
        // In light mode without force the threshold is 0, so every color except pure black gets
        // the lightL gray.
        double threshold = (!force && AppSettings.instance.getConfig().theme.isLightMode()) ? 0 : 130;
        return (lum > threshold)
                ? new Color(lightL, lightL, lightL)
                : new Color(lightD, lightD, lightD);
    }

    public static Color contrastOf(Color color, int lightL, int lightD) {
        return chooseContrast(color, lightL, lightD, false);
    }

    public static Color withAlpha(Color c, int alpha) {
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha);
    }

    public static Color shiftBrightness(Color color, double delta) {
        double r = Math.max(0, Math.min(255, color.getRed() + delta));
        double g = Math.max(0, Math.min(255, color.getGreen() + delta));
        double b = Math.max(0, Math.min(255, color.getBlue() + delta));
        // The int casts drop any fractional part of delta, and alpha is kept as it was.
        return new Color((int) r, (int) g, (int) b, color.getAlpha());
    }

    public static Color hsbColor(float hue, float saturation, float brightness) {
        return cachedHsbColor(hue, saturation, brightness, 4);
    }

    public static Color defaultContrastColor() {
        // With 45 and 240, a bright theme color yields dark gray 45 and a dark one yields 240.
        return contrastOf(AppSettings.instance.getConfig().theme.getThemeColor(), 45, 240);
    }

    /**
     * Hue, saturation and lightness are fractions from 0 to 1; for example h=0, s=1, l=0.5 gives
     * q=1, p=0 and pure red (255,0,0).
     */
    public static Color hslToColor(float h, float s, float l) {
        float r, g, b;
        if (s == 0.0f) r = g = b = l;
        else {
            float q = l < 0.5f ? l * (1f + s) : (l + s - (l * s));
            float p = 2f * l - q;
            r = hueToChannel(p, q, h + 1f / 3f);
            g = hueToChannel(p, q, h);
            b = hueToChannel(p, q, h - 1f / 3f);
        }
        return new Color(Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
    }

    private static float hueToChannel(float p, float q, float t) {
        // Wraps t back into 0..1 so the h±1/3 offsets stay in range.
        if (t < 0f) t += 1f;
        if (t > 1f) t -= 1f;
        if (6f * t < 1f) return p + (q - p) * 6f * t;
        if (2f * t < 1f) return q;
        if (3f * t < 2f) return p + (q - p) * 6f * (2f / 3f - t);
        return p;
    }

    public static int grayArgb(int gray, int alpha) {
        return packArgb(gray, gray, gray, alpha);
    }

    // Bisects the first component between 0 and its current value for the highest value whose contrast
    // passes the target.
    public static int searchBrightness(int rgb1, int rgb2, boolean adjustFirst, double targetContrast) {
        int first = adjustFirst ? rgb1 : rgb2;
        int second = adjustFirst ? rgb2 : rgb1;

        if (ColorMath.contrastRatio(first, second) >= targetContrast) return rgb1;

        double[] lsh = new double[3];
        ColorMath.decompose(adjustFirst ? first : second, lsh);

        double low = 0, high = lsh[0];
        double saturation = lsh[1], hue = lsh[2];

        for (int i = 0; i < 15 && (high - low) > 0.00001; i++) {
            double mid = (low + high) / 2;

            if (adjustFirst) first = ColorMath.compose(mid, saturation, hue);
            else second = ColorMath.compose(mid, saturation, hue);

            // Passing contrast raises low, so low ends at the highest first component that still
            // passed, and that value is what gets composed.
            if (ColorMath.contrastRatio(first, second) > targetContrast) low = mid;
            else high = mid;
        }

        return ColorMath.compose(low, saturation, hue);
    }

    public static int toArgb(Color c) {
        return packArgb(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    public static int opaqueGray(int grayVal) {
        return packArgb(grayVal, grayVal, grayVal, 255);
    }

    public static Color randomPastelColor() {
        // A new Random is made on each call; only the hue varies, and the color then passes
        // through the contrast cache.
        return hsbColor(MathUtils.randomFloat(new Random(), 0f, 1f), 0.9f, 0.9f);
    }
}
