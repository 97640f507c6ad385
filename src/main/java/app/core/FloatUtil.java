package app.core;

/**
 * Reads an entity's two rotation floats through Cursor's floats: A is the yaw, B the pitch.
 */
public class FloatUtil {
    public static float readA(Cursor.Floats floats, Object entity) {
        return floats.yaw(entity);
    }

    public static float readB(Cursor.Floats floats, Object entity) {
        return floats.pitch(entity);
    }
}
