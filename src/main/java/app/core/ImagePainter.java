/*
 * Contract for painting a source image onto a graphics surface.
 */
package app.core;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public interface ImagePainter {
    void paint(BufferedImage source, Graphics2D surface, PaintOptions ops, PaintLayer layer);
}
