package app.core;

import java.awt.Graphics2D;

/** The surface a PaintTarget paints on. */
public class PaintContext {
    final Graphics2D surface;

    PaintContext(Graphics2D surface) {
        this.surface = surface;
    }
}
