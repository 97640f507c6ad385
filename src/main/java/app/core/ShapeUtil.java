package app.core;

import java.awt.Color;

/** Draws text into a box through the client's glyph cache. */
public final class ShapeUtil {
    private ShapeUtil() {
    }

    /** The text, stretched to fill the box at x, y, width x height, in the colour; shadow adds a dark copy beneath. */
    public static void drawText(Color color, float x, float y, String text, float width, float height, boolean shadow) {
        GlyphCache cache = GlyphCache.get();
        cache.draw(cache.entry(text, GameClient.getFont().font, shadow), x, y, width, height, color.getRGB());
    }
}
