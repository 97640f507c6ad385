package app.core;

import java.awt.Color;

/** How a colour setting is changed before use. */
public enum ColorModifier {
    BLOCK_CHILD,
    RAINBOW,
    SATURATION,
    VIBRANCE,
    OPACITY;

    /**
     * Applies this modifier with the given amount (0..1): BLOCK_CHILD keeps the colour, RAINBOW
     * moves the hue round by the amount, SATURATION sets the saturation, VIBRANCE raises the
     * saturation of dull colours more than of vivid ones, OPACITY scales the alpha.
     */
    public Color apply(Color color, float amount) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        switch (ColorModifierSwitchMap.ordinalMap[ordinal()]) {
            case 2:
                hsb[0] = (hsb[0] + amount) % 1.0F;
                break;
            case 3:
                hsb[1] = amount;
                break;
            case 4:
                hsb[1] = hsb[1] + (1.0F - hsb[1]) * amount * (1.0F - hsb[1]);
                break;
            case 5:
                return ColorUtils.withAlpha(color, Math.round(color.getAlpha() * amount));
            default:
                return color;
        }
        return ColorUtils.withAlpha(new Color(Color.HSBtoRGB(hsb[0], hsb[1], hsb[2])), color.getAlpha());
    }
}
