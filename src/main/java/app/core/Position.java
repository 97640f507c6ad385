package app.core;

/**
 * A position: a game position object wrapped by its handle, or coordinates the client computed.
 */
public class Position extends WrapperBase {
    private double x;
    private double y;
    private double z;

    public Position(Object handle) {
        super(handle);
    }

    public Position(double x, double y, double z) {
        super(null);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** A wrapped game position is read through Cursor's points by key, and not cached. */
    public double getX() {
        return key == null ? x : Cursor.getInstance().points.x(key);
    }

    public double getY() {
        return key == null ? y : Cursor.getInstance().points.y(key);
    }

    public double getZ() {
        return key == null ? z : Cursor.getInstance().points.z(key);
    }
}
