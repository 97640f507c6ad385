package app.core;

import org.lwjgl.opengl.GL11;

/** Turns the lighting off for flat item icons, and back on only where disable found it on. */
public final class LightingHelper {
    private static boolean lit;

    private LightingHelper() {
    }

    public static void enable() {
        if (!lit) return;
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    }

    public static void disable() {
        lit = GL11.glIsEnabled(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }
}
