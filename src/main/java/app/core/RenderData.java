package app.core;

import java.nio.FloatBuffer;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** A built batch of vertices: x, y, z and r, g, b, a for each, with its mode and format. */
public class RenderData {
    final DrawMode mode;
    final VertexFormat format;
    final float[] vertices;
    final int count;

    RenderData(DrawMode mode, VertexFormat format, float[] vertices, int count) {
        this.mode = mode;
        this.format = format;
        this.vertices = vertices;
        this.count = count;
    }

    /** Draws the batch through client-side vertex arrays. */
    void draw() {
        if (count == 0) {
            return;
        }
        FloatBuffer buffer = BufferUtils.createFloatBuffer(count * 7);
        buffer.put(vertices, 0, count * 7).flip();
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glVertexPointer(3, GL11.GL_FLOAT, 28, buffer.position(0));
        if (format.hasColor) {
            GL11.glEnableClientState(GL11.GL_COLOR_ARRAY);
            GL11.glColorPointer(4, GL11.GL_FLOAT, 28, buffer.position(3));
        }
        GL11.glDrawArrays(mode.glMode(), 0, count);
        GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
    }
}
