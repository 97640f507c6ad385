/*
 * Stores an immutable axis-aligned box by its corners. expand returns a grown copy, and the
 * getters report the centre of the bottom face. intercept clips a segment against the box one axis
 * at a time.
 */
package app.core;

/**
 * An axis-aligned box. Its position is the centre of its bottom face.
 */
public class BoundingBox {
    private final double minX, minY, minZ, maxX, maxY, maxZ;

    private BoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static BoundingBox of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Grows each side by the given amount, so the x extent widens by 2x; negative values shrink
     * it.
     */
    public BoundingBox expand(double x, double y, double z) {
        return new BoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public double getX() {
        return (minX + maxX) / 2;
    }

    public double getY() {
        return minY;
    }

    public double getZ() {
        return (minZ + maxZ) / 2;
    }

    /** Where the segment from start to end first enters the box, or null when it misses. */
    public RayHit intercept(Vec3 start, Vec3 end) {
        double[] from = {start.getX(), start.getY(), start.getZ()};
        double[] delta = {end.getX() - from[0], end.getY() - from[1], end.getZ() - from[2]};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        // enter and leave are fractions along the segment, 0 at start and 1 at end; each axis can
        // only narrow them.
        double enter = 0;
        double leave = 1;
        for (int i = 0; i < 3; i++) {
            // A segment parallel to this axis's faces hits only if it already lies between them,
            // and this branch avoids dividing by zero.
            if (delta[i] == 0) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return null;
                }
                continue;
            }
            // Example: going from x 0 to 10 against x 2..4 gives t1 0.2 and t2 0.4; the min/max
            // below also orders them when delta is negative.
            double t1 = (min[i] - from[i]) / delta[i];
            double t2 = (max[i] - from[i]) / delta[i];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        // An empty overlap means a miss. A start inside the box keeps enter at 0, so the hit point
        // is the start itself.
        if (enter > leave) {
            return null;
        }
        return new RayHit(Vec3.of(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter), this);
    }
}
