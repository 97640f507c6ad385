package app.core;

import java.nio.FloatBuffer;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** A reusable vertex buffer of 2D points, drawn as one primitive through client arrays. */
public class ShapeBuffer {
    private FloatBuffer data;
    private int mode;
    private int components;

    /** Room for capacity floats, drawn as the GL mode, components floats per vertex. */
    public void setup(int capacity, int mode, int components) {
        this.data = BufferUtils.createFloatBuffer(capacity);
        this.mode = mode;
        this.components = components;
    }

    public void begin() {
        data.clear();
    }

    public void vertex(float x, float y) {
        data.put(x).put(y);
    }

    public void draw() {
        int count = data.position() / components;
        data.flip();
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glVertexPointer(components, GL11.GL_FLOAT, 0, data);
        GL11.glDrawArrays(mode, 0, count);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
    }
}
