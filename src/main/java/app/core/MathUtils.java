package app.core;

import java.util.Random;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A uniform value from min (inclusive) to max (exclusive). */
    public static float randomFloat(Random random, float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
