/*
 * Pairs of GL switches: each call made before a draw has a restore that sets the opposite state. A
 * restore sets a fixed state; it does not put back whatever state came before.
 */
package app.core;

import org.lwjgl.opengl.GL11;

/** The switches RenderUtil makes around a 3D draw, and the calls that switch them back. */
final class GlStateCalls {
    private GlStateCalls() {
    }

    static void enableBlend() {
        GlState.enableBlend();
        // Standard alpha blending: the source is weighted by its alpha and the destination by one
        // minus that alpha.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    static void restoreBlend() {
        GlState.disableBlend();
    }

    static void disableDepth() {
        GlState.disableDepthTest();
    }

    static void restoreDepth() {
        GlState.enableDepthTest();
    }

    static void disableCullFace() {
        GlState.disableCull();
    }

    static void restoreCullFace() {
        GlState.enableCull();
    }

    static void disableTexture() {
        GlState.disableTexture2D();
    }

    static void restoreTexture() {
        GlState.enableTexture2D();
    }
}
