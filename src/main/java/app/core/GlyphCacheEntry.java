package app.core;

import java.awt.Rectangle;
import java.awt.font.GlyphVector;

class GlyphCacheEntry extends GlyphEntryBase {
    final GlyphCache glyphCache;

    GlyphCacheEntry(GlyphCache glyphCache, int i, Rectangle rectangle, GlyphVector glyphVector, int i2, GlyphCache parent) {
        super(i, rectangle, glyphVector, i2, parent);

        this.glyphCache = glyphCache;
    }

    /**
     * Always reports ready, without checking the glyph data.
     */
    public boolean isReady() {
        return true;
    }
}
