package app.core;

import java.awt.Font;

/** A font the client draws text with, and the colour plain drawText uses. */
public class TextFont {
    final Font font;
    final int color;

    public TextFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    /** The width of one unit of the font at the given scale, two pixels a scale step; bold glyphs are one unit wider. */
    public float width(double scale, boolean bold) {
        return (float) (2.0D * scale) + (bold ? 1.0F : 0.0F);
    }
}
