package app.core;

/**
 * Reads an entity's two rotation floats through GameAccess's floats: A is the yaw, B the pitch.
 */
public class FloatUtil {
    public static float readA(GameAccess.Floats floats, Object entity) {
        return floats.yaw(entity);
    }

    public static float readB(GameAccess.Floats floats, Object entity) {
        return floats.pitch(entity);
    }
}
