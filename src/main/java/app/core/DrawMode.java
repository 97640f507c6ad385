package app.core;

import org.lwjgl.opengl.GL11;

/** How a builder's vertices join into primitives. */
public enum DrawMode {
    LINES,
    QUADS,
    TRIANGLES,
    LINES_LOOP;

    public static DrawMode defaultMode() {
        return QUADS;
    }

    /** The GL primitive for this mode. */
    int glMode() {
        switch (DrawModeSwitchMap.MODE_INDEX[ordinal()]) {
            case 1:
                return GL11.GL_LINES;
            case 2:
                return GL11.GL_QUADS;
            case 3:
                return GL11.GL_TRIANGLES;
            default:
                return GL11.GL_LINE_LOOP;
        }
    }
}
