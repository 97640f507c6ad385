package app.core;

/**
 * Reads an entity's two rotation floats through GameAccess's floats: the yaw and the pitch.
 */
public class FloatUtil {
    public static float readYaw(GameAccess.Floats floats, Object entity) {
        return floats.yaw(entity);
    }

    public static float readPitch(GameAccess.Floats floats, Object entity) {
        return floats.pitch(entity);
    }
}
