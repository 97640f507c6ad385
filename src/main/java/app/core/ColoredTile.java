/*
 * Holds a rectangle's position, size and fixed colour, plus a shared AtomicBoolean flag; the
 * coordinates and the flag are protected, so subclasses can read or change them.
 */
package app.core;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A rectangle drawn in one colour while its draw flag is set.
 */
public class ColoredTile {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    /**
     * The flag object is stored, not copied, so a change made through any other holder of the same
     * AtomicBoolean is seen here.
     */
    protected AtomicBoolean drawFlag;
    private final Color color;

    public ColoredTile(int x, int y, int width, int height, Color color, AtomicBoolean drawFlag) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.drawFlag = drawFlag;
    }

    public Color getColor() {
        return color;
    }
}
