package app.core;

/**
 * A block position; one taken from the player follows it on refresh.
 */
public class BlockPoint {
    private final PlayerView source;
    private int x;
    private int y;
    private int z;

    public BlockPoint(int x, int y, int z) {
        this.source = null;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPoint(PlayerView source) {
        this.source = source;
        refresh();
    }

    /** Moves to the block the source player stands in. */
    public void refresh() {
        if (source != null) {
            x = MathUtils.toInt(source.getX());
            y = MathUtils.toInt(source.getY());
            z = MathUtils.toInt(source.getZ());
        }
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
