package app.core;

import org.lwjgl.opengl.GL11;

/** Turns the lighting for item models on and off; lit items keep their vertex colours. */
public final class LightingHelper {
    private LightingHelper() {
    }

    public static void enable() {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    }

    public static void disable() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }
}
