package app.core;

import java.awt.Color;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

/**
 * One searched block kind: an id with a meta (-1 for any) or a predicate over the raw block
 * value (id << 4 | meta), drawn in its colour while its display flag is set.
 */
public class ChartEntry {
    private final String name;
    private final int blockId;
    private final int meta;
    private final Predicate<Character> predicate;
    private Color color;
    private final AtomicBoolean displayColor = new AtomicBoolean(true);

    public ChartEntry(int blockId, int meta, Predicate<Character> predicate, Color color) {
        this.name = String.valueOf(blockId);
        this.blockId = blockId;
        this.meta = meta;
        this.predicate = predicate;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public boolean matches(int blockId, int metadata) {
        if (blockId == this.blockId && (meta == -1 || metadata == -1 || meta == metadata)) {
            return true;
        }
        return predicate != null && predicate.test((char) (blockId << 4 | Math.max(metadata, 0)));
    }

    public int getBlockId() {
        return blockId;
    }

    public int getMeta() {
        return meta;
    }

    public Predicate<Character> getPredicate() {
        return predicate;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    /** Shared with every tile of this entry: clearing it hides them all. */
    public AtomicBoolean getDisplayColor() {
        return displayColor;
    }
}
