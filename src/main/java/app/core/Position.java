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

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
