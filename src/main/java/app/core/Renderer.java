package app.core;

import org.lwjgl.opengl.GL11;

/** GL capabilities, the current matrix and the current colour, as the running game sets them. */
public interface Renderer {
    default boolean isEnabled(int cap) {
        return GL11.glIsEnabled(cap);
    }

    default void enable(int cap) {
        GL11.glEnable(cap);
    }

    default void disable(int cap) {
        GL11.glDisable(cap);
    }

    default void translate(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    default void rotate(float angle, float x, float y, float z) {
        GL11.glRotatef(angle, x, y, z);
    }

    default void scale(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    default void setColor4f(float r, float g, float b, float a) {
        GL11.glColor4f(r, g, b, a);
    }
}
