package app.core;

import java.util.Random;

/**
 * Small number helpers.
 */
public class MathUtils {

  public static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float randomFloat(Random random, float min, float max) {
    return min + random.nextFloat() * (max - min);
  }
}
