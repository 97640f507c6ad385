package app.core;

import java.awt.Color;

/** Fades a colour towards transparent. */
public class ColorFader {
    private final Color color;

    public ColorFader(Color color) {
        this.color = color;
    }

    /** The colour with its alpha scaled by fraction (0 = fully faded, 1 = as given). */
    public Color at(float fraction) {
        return ColorUtils.withAlpha(color, Math.round(color.getAlpha() * fraction));
    }

    /** The colour faded to the given alpha step (0..255), never above its own alpha. */
    public Color atStep(int step) {
        return ColorUtils.withAlpha(color, Math.min(step, color.getAlpha()));
    }
}
