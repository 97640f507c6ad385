package app.core;

import org.lwjgl.opengl.GL11;

/** The GL projection and model-view matrices at one moment, to be put back later. */
public class MatrixSnapshot {
    private final float[] projection = new float[16];
    private final float[] modelView = new float[16];

    MatrixSnapshot() {
        GL11.glGetFloatv(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, modelView);
    }

    void restore() {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadMatrixf(projection);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadMatrixf(modelView);
    }
}
