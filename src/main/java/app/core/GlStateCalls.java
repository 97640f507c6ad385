package app.core;

/** The switches RenderUtil makes around a 3D draw, and the calls that switch them back. */
final class GlStateCalls {
    private GlStateCalls() {
    }

    static void enableBlend() {
        GlState.enableBlend();
        org.lwjgl.opengl.GL11.glBlendFunc(770, 771);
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
