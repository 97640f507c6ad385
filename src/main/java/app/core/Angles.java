/*
 * Degree helpers: wrapping goes to MathUtils.wrapAngle and clamping bounds a value.
 */
package app.core;

/**
 * Angle helpers in degrees.
 */
public class Angles {
	public static float wrapDegrees(float degrees) {
		return MathUtils.wrapAngle(degrees);
	}

	public static float clamp(float value, float min, float max) {
		// When min is greater than max, min is returned.
		return Math.max(min, Math.min(max, value));
	}
}
