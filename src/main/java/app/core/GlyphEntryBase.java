package app.core;

import java.awt.Rectangle;
import java.awt.font.GlyphVector;

/** A string rendered into a GL texture: its texture, its size, its glyphs and its advance. */
abstract class GlyphEntryBase {
    final int textureId;
    final Rectangle bounds;
    final GlyphVector glyphs;
    final int advance;
    final GlyphCache parent;

    GlyphEntryBase(int textureId, Rectangle bounds, GlyphVector glyphs, int advance, GlyphCache parent) {
        this.textureId = textureId;
        this.bounds = bounds;
        this.glyphs = glyphs;
        this.advance = advance;
        this.parent = parent;
    }

    public abstract boolean isReady();
}
