/*
 * A glyph entry that also keeps a GlyphCache reference of its own. isReady always returns true.
 */
package app.core;

import java.awt.Rectangle;
import java.awt.font.GlyphVector;

class GlyphCacheEntry extends GlyphEntryBase {
    final GlyphCache glyphCache;

    /**
     * Two caches are taken: parent goes to the base constructor, and glyphCache is stored here.
     */
    GlyphCacheEntry(GlyphCache glyphCache, int textureId, Rectangle bounds, GlyphVector glyphs, int advance, GlyphCache parent) {
        super(textureId, bounds, glyphs, advance, parent);

        this.glyphCache = glyphCache;
    }

    public boolean isReady() {
        return true;
    }
}
