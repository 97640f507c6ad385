package app.core;

import java.util.Random;

/**
 * The client's maths helpers.
 */
public class MathUtils {

    public static double sqrt(double value) {
        return Math.sqrt(value);
    }

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    /** The Euclidean length of a vector of any size. */
    public static double norm(double[] values) {
        double sum = 0;
        for (double v : values) {
            sum += v * v;
        }
        return Math.sqrt(sum);
    }

    public static double length(double x, double y, double z) {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        return length(x2 - x1, y2 - y1, z2 - z1);
    }

    /** An angle in degrees brought into [-180, 180). */
    public static float wrapAngle(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    /** The block coordinate holding a position: rounded down. */
    public static int toInt(double value) {
        return (int) Math.floor(value);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A uniform value from min (inclusive) to max (exclusive). */
    public static float randomFloat(Random random, float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
