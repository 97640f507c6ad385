/*
 * Static helpers that measure how far a look ray passes from an axis-aligned box around a point.
 */
package app.core;

public class CollisionMath {

    public static final double HEIGHT = 2.6;

    /**
     * Projects a point along the look direction at the eye-to-center distance, then sums each
     * axis's overshoot beyond half the box size plus margin; a zero-length look is treated as
     * length 1 to avoid dividing by zero. Example: eye at origin, look (1,0,0) and center (5,0,0)
     * give projected point (5,0,0) and a result of 0.
     */
    public static double distanceToBox(double ex, double ey, double ez, double lx, double ly, double lz, double cx, double cy, double cz, double width, double height, double margin)
    {
        double len = Math.sqrt(lx * lx + ly * ly + lz * lz);
        if (len == 0) {
            len = 1;
        }
        double dx = cx - ex;
        double dy = cy - ey;
        double dz = cz - ez;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double d = 0;
        d += Math.max(Math.abs(dx - lx * dist / len) - (width / 2 + margin), 0);
        d += Math.max(Math.abs(dz - lz * dist / len) - (width / 2 + margin), 0);
        d += Math.max(Math.abs(dy - ly * dist / len) - (height / 2 + margin), 0);
        if (d > 1) {
            d = Math.sqrt(d);
        }
        return d;
    }

    public static double distanceToEntityBox(BoundingBox box, double eyeHeight, BoundingBox look, double cx, double cy, double cz, double width, double height, double margin)
    {
        // Adds the eye height to the box's y, so the ray starts at the eyes.
        return distanceToBox(box.getX(), box.getY() + eyeHeight, box.getZ(), look.getX(), look.getY(), look.getZ(), cx, cy, cz, width, height, margin);
    }
}
