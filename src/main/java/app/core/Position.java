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

    /** A wrapped game position is read through GameAccess's points by key, and not cached. */
    public double getX() {
        return key == null ? x : GameAccess.getInstance().points.x(key);
    }

    public double getY() {
        return key == null ? y : GameAccess.getInstance().points.y(key);
    }

    public double getZ() {
        return key == null ? z : GameAccess.getInstance().points.z(key);
    }
}
