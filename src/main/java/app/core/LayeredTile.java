/*
 * Colored tile tied to a chart entry and carrying a layer number. Its color is read from the entry
 * on each call, so it follows the entry rather than the value passed at construction. reconfigure
 * rewrites the position, size, entry, flag and layer fields so a tile can be reused.
 */
package app.core;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicBoolean;

public class LayeredTile extends ColoredTile {

    private ChartEntry source;
    private int layer;

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public LayeredTile(int x, int y, int width, int height, ChartEntry source, AtomicBoolean drawFlag, int layer) {
        super(x, y, width, height, source.getColor(), drawFlag);
        this.source = source;
        this.layer = layer;
    }
    public int getLayer() {
        return layer;
    }
    @Override
    public Color getColor() {
        return source.getColor();
    }

    public void reconfigure(int x, int y, int width, int height, ChartEntry source, AtomicBoolean drawFlag, int layer) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.source = source;
        this.drawFlag = drawFlag;
        this.layer = layer;
    }
}
