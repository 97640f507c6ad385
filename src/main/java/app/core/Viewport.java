package app.core;

import org.lwjgl.opengl.GL11;

/**
 * Sets the 2D projection over width x height units, y down, z from 1000 to 3000 with the model
 * moved to -2000; with clearDepth 1 the depth buffer is cleared first.
 */
public final class Viewport {
    private Viewport() {
    }

    public static void apply(int clearDepth, int width, int height) {
        if (clearDepth == 1) {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }
}
