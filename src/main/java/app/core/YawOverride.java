package app.core;

/**
 * A yaw forced on the player's camera while set.
 */
public class YawOverride {
	private static boolean active;
	private static float yaw;

	public static boolean isActive() {
		return active;
	}

	public static float getYaw() {
		return yaw;
	}

	public static void set(float value) {
		yaw = value;
		active = true;
	}

	public static void clear() {
		active = false;
	}
}
