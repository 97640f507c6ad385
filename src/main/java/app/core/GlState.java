package app.core;

import org.lwjgl.opengl.GL11;

/**
 * GL capability switches, and one entry of {@link GlStack}: the matrices, projection or vertex
 * format a draw is bound to.
 */
public class GlState {
    final boolean matrixPushed;
    MatrixSnapshot snapshot;
    float[] projection;
    VertexFormat format;
    Timing timing;

    GlState(boolean matrixPushed) {
        this.matrixPushed = matrixPushed;
    }

    /** Loads the bound projection into GL. */
    public void beginFrame() {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadMatrixf(projection);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
    }

    /** The 3D drawing state: depth tested, colours blended smoothly across each face. */
    public void setup() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glShadeModel(GL11.GL_SMOOTH);
    }

    /** Lines as wide as the GUI scale. */
    public void setDefaults(double scale) {
        GL11.glLineWidth((float) scale);
    }

    /** Puts back the bound snapshot's matrices. */
    public void flush() {
        if (snapshot != null) {
            snapshot.restore();
        }
    }

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void enableTexture2D() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void disableTexture2D() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void enableCull() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableCull() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void enableDepthTest() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepthTest() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void resetColor() {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void bindTexture(int textureId) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }
}
