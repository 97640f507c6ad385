package app.core;

import java.awt.image.BufferedImageOp;
import java.awt.image.RescaleOp;

/** The filter an image is painted through; none paints it as it is. */
public class PaintOptions {
    static final PaintOptions PLAIN = new PaintOptions(null);
    /** Darkens the colour to a quarter, keeping the alpha. */
    static final PaintOptions DARKEN = new PaintOptions(new RescaleOp(new float[] {0.25F, 0.25F, 0.25F, 1.0F}, new float[4], null));

    final BufferedImageOp op;

    PaintOptions(BufferedImageOp op) {
        this.op = op;
    }
}
