package app.core;

/** The client's own camera yaw, used while it is active in place of the game's. */
public final class CameraRotation {
    static boolean active;
    static float yaw;

    private CameraRotation() {
    }

    public static boolean isActive() {
        return active;
    }

    public static float yaw() {
        return yaw;
    }
}
