/*
 * Draws text by turning each distinct string into a texture. Glyphs are laid out with AWT and
 * painted white into an image, with a shadow layer painted first when asked. The image is uploaded
 * once and cached by font, shadow flag and text. Drawing binds the texture, tints it with an ARGB
 * colour on a single quad and puts the texture and blend switches back as they were. Measuring
 * uses the instance's own font, while drawing uses the font passed in.
 */
package app.core;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.lwjgl.opengl.GL11;

/**
 * The client's text drawing: each string is laid out from AWT glyphs, painted white into an image
 * (with a dark shadow layer when asked), uploaded as a GL texture once and drawn tinted.
 */
public class GlyphCache implements TextRenderer {
    /**
     * An identity-transform context with anti-aliasing and fractional metrics, shared by layout
     * and measuring, so measured widths match the glyphs that get drawn.
     */
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    /**
     * Paints the source image onto the surface through the options' op, offset by the layer's dx
     * and dy.
     */
    private static final ImagePainter PAINTER = (source, surface, ops, layer) -> surface.drawImage(source, ops.op, layer.dx, layer.dy);
    private static GlyphCache instance;

    private final TextFont font;
    /**
     * Gains one entry, and one uploaded texture, for each new combination of font, shadow and
     * text; entries are never removed.
     */
    private final Map<String, GlyphCacheEntry> entries = new HashMap<>();

    public GlyphCache(TextFont font) {
        this.font = font;
    }

    /** The cache for the game's font. */
    public static GlyphCache get() {
        if (instance == null) {
            instance = new GlyphCache(GameClient.getFont());
        }
        return instance;
    }

    /** The rendered string, made on first use. */
    GlyphCacheEntry entry(String text, Font awtFont, boolean shadow) {
        // The key joins the font's toString, the shadow flag and the text, so the same text with
        // and without a shadow makes two entries.
        String key = awtFont + "|" + shadow + "|" + text;
        GlyphCacheEntry entry = entries.get(key);
        if (entry == null) {
            GlyphVector glyphs = awtFont.createGlyphVector(CONTEXT, text);
            // Kept at least 1 pixel wide, so an empty string still gives an image with a nonzero
            // size.
            int width = Math.max(1, (int) Math.ceil(glyphs.getLogicalBounds().getWidth()));
            int height = lineHeight(awtFont);
            BufferedImage image = paint(glyphs, width + 1, height + 1, awtFont, shadow);
            entry = new GlyphCacheEntry(this, TextureIndex.upload(image), new Rectangle(0, 0, width + 1, height + 1), glyphs, width, this);
            entries.put(key, entry);
        }
        return entry;
    }

    private static BufferedImage paint(GlyphVector glyphs, int width, int height, Font awtFont, boolean shadow) {
        BufferedImage text = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = text.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        // The baseline sits at the font's ascent, so the tallest glyphs start at the image's top
        // row.
        g.drawGlyphVector(glyphs, 0, g.getFontMetrics(awtFont).getAscent());
        g.dispose();
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D surface = out.createGraphics();
        // The shadow is painted first so the text layer lands on top of it.
        if (shadow) {
            PAINTER.paint(text, surface, PaintOptions.DARKEN, PaintLayer.SHADOW);
        }
        PAINTER.paint(text, surface, PaintOptions.PLAIN, PaintLayer.TEXT);
        surface.dispose();
        return out;
    }

    private static int lineHeight(Font awtFont) {
        // Font metrics need a Graphics2D, so a 1×1 scratch image supplies one; every call makes a
        // new one.
        BufferedImage scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scratch.createGraphics();
        int height = g.getFontMetrics(awtFont).getHeight();
        g.dispose();
        return height;
    }

    /** Draws the rendered string stretched over the box, tinted with the colour (ARGB). */
    void draw(GlyphCacheEntry entry, float x, float y, float width, float height, int color) {
        // Records whether texturing and blending were on, so that afterwards only the switches
        // this method turned on are turned off again.
        boolean texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlState.bindTexture(entry.textureId);
        // Unpacks ARGB. For 0x80FF0000 this gives red 1.0, green 0, blue 0 and alpha 128/255,
        // about 0.5. The unsigned shift keeps the alpha byte from being sign-extended.
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        // The texture coordinates span the whole image, so the image is stretched over the given
        // box.
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0.0F, 1.0F);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(1.0F, 1.0F);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(1.0F, 0.0F);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
        // The colour is reset to white so later draws are not tinted.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (!blend) {
            GL11.glDisable(GL11.GL_BLEND);
        }
        if (!texture) {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
    }

    private void drawLine(float x, float y, String text, TextFont with, int color) {
        GlyphCacheEntry entry = entry(text, with.font, false);
        // Draws at the image's own size, so the text appears one to one.
        draw(entry, x, y, entry.bounds.width, entry.bounds.height, color);
    }

    @Override
    public void drawText(float x, float y, String text, TextFont with) {
        drawLine(x, y, text, with, with.color);
    }

    /** Breaks the text at spaces into lines no wider than maxWidth, one under the other. */
    @Override
    public void drawWrapped(float x, float y, String text, TextFont with, int maxWidth, int color) {
        List<String> lines = new ArrayList<>();
        String line = "";
        // Greedy fill: a word joins the current line unless that makes the line wider than
        // maxWidth. A single word wider than maxWidth still gets a line to itself. With "a bb
        // ccc", if only "a bb" fits, the lines are "a bb" and "ccc".
        for (String word : text.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && width(longer, with.font) > maxWidth) {
                lines.add(line);
                line = word;
            } else {
                line = longer;
            }
        }
        // The last line is added even when it is empty, so an empty text draws one empty line.
        lines.add(line);
        // Lines are spaced by the font's full height, which includes leading.
        int step = lineHeight(with.font);
        for (int i = 0; i < lines.size(); i++) {
            drawLine(x, y + i * step, lines.get(i), with, color);
        }
    }

    private static int width(String text, Font awtFont) {
        return (int) Math.ceil(awtFont.getStringBounds(text, CONTEXT).getWidth());
    }

    @Override
    public int measureWidth(String text) {
        int widest = 0;
        // A limit of -1 keeps trailing empty strings, so "ab\n" counts as two lines; the widest
        // line gives the result.
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, width(line, font.font));
        }
        return widest;
    }

    @Override
    public int getLineHeight() {
        return lineHeight(font.font);
    }

    @Override
    public int measureHeight(String text) {
        // Line count times line height. With a line height of 11, "a\nb" gives 22, and an empty
        // text counts as one line.
        return text.split("\n", -1).length * getLineHeight();
    }
}
