package app.core;

import java.awt.Color;
import org.lwjgl.opengl.GL11;

/** Saves the current GL colour on enter and puts it back on exit; setColor sets it. */
public final class ColorStack {
    private ColorStack() {
    }

    public static void enter() {
        GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
    }

    public static void exit() {
        GL11.glPopAttrib();
    }

    public static void setColor(Color color) {
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
    }
}
