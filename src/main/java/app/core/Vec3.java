/*
 * Holds three doubles fixed at construction; add returns a new Vec3 offset by the deltas and
 * leaves this one as it was, and distanceTo passes both points' coordinates to MathUtils.distance.
 */
package app.core;

/**
 * An immutable point or direction.
 */
public class Vec3 {
    private final double x;
    private final double y;
    private final double z;

    private Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 of(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    /**
     * For example, Vec3.of(1, 2, 3).add(0, 1, 0) gives (1, 3, 3).
     */
    public Vec3 add(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public double distanceTo(Vec3 other) {
        return MathUtils.distance(x, y, z, other.x, other.y, other.z);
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
