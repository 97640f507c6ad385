package app.core;

import org.lwjgl.opengl.GL11;

/** The state for position-colour drawing: untextured, colours blended smoothly across faces. */
final class RenderSetup {
    private RenderSetup() {
    }

    static void apply() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
    }
}
