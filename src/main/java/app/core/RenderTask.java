/*
 * Accumulates 2D vertices as eight floats each (x, y, u, v, r, g, b, a). When run, it either calls
 * only the supplier or uploads the array and draws it as triangles in one glDrawArrays call. Each
 * quad becomes two triangles that share its top-right and bottom-left corners. A texture turns
 * texturing on, and raw chooses replace over modulate for the whole task.
 */
package app.core;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.function.Supplier;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * One queued draw: triangles with position, texture coordinates and colour, optionally
 * textured, or a supplier that draws through the game.
 */
public class RenderTask {
    final RenderChannel channel;
    final boolean pass;
    private TextureIndex texture;
    private Supplier<Object> supplier;
    private boolean raw;
    /**
     * Room for six vertices, one quad, before vertex first doubles the array.
     */
    private float[] vertices = new float[8 * 6];
    private int count;

    public RenderTask(RenderChannel channel, boolean pass) {
        this.channel = channel;
        this.pass = pass;
    }

    public RenderTask texture(TextureIndex texture) {
        this.texture = texture;
        return this;
    }

    public RenderTask withSupplier(Supplier<Object> supplier) {
        this.supplier = supplier;
        return this;
    }

    /** A textured quad tinted by the colour. */
    public RenderTask quadColored(float x, float y, float width, float height, float regionWidth, float regionHeight, float u1, float v1, float u2, float v2, Color color) {
        // First triangle: top-right, top-left, bottom-left; second: top-right, bottom-left,
        // bottom-right.
        vertex(x + width, y, u2, v1, color).vertex(x, y, u1, v1, color).vertex(x, y + height, u1, v2, color);
        return vertex(x + width, y, u2, v1, color).vertex(x, y + height, u1, v2, color).vertex(x + width, y + height, u2, v2, color);
    }

    /** A textured quad showing the texture as it is, untinted. */
    public RenderTask quadRaw(float x, float y, float width, float height, float regionWidth, float regionHeight, float u1, float v1, float u2, float v2, Color color) {
        // raw applies to the whole task, so once set, run uses GL_REPLACE for every textured
        // vertex here, including those added by quadColored.
        raw = true;
        return quadColored(x, y, width, height, regionWidth, regionHeight, u1, v1, u2, v2, color);
    }

    public RenderTask triangle(float x1, float y1, float x2, float y2, float x3, float y3, Color color) {
        // Texture coordinates are zero; they only matter if a texture is set.
        return vertex(x1, y1, 0, 0, color).vertex(x2, y2, 0, 0, color).vertex(x3, y3, 0, 0, color);
    }

    RenderTask vertex(float x, float y, float u, float v, Color color) {
        // 48 floats hold six vertices; the seventh grows the array to 96.
        if ((count + 1) * 8 > vertices.length) {
            vertices = Arrays.copyOf(vertices, vertices.length * 2);
        }
        float[] c = color.getRGBComponents(null);
        // The offset is taken from the old count before it advances.
        System.arraycopy(new float[] {x, y, u, v, c[0], c[1], c[2], c[3]}, 0, vertices, count++ * 8, 8);
        return this;
    }

    void run() {
        // With a supplier set, any vertices added are not drawn.
        if (supplier != null) {
            supplier.get();
            return;
        }
        FloatBuffer buffer = BufferUtils.createFloatBuffer(count * 8);
        buffer.put(vertices, 0, count * 8).flip();
        // Remembers whether blending was on so the end of run can restore it.
        boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        if (texture != null) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            texture.bind();
            // GL_REPLACE shows the texel colour unchanged; GL_MODULATE multiplies it by the vertex
            // colour, which tints it.
            GL11.glTexEnvi(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, raw ? GL11.GL_REPLACE : GL11.GL_MODULATE);
            GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            // Each pointer call reads the buffer position set just before it: offset 2 floats
            // selects u and v within the 32-byte stride.
            GL11.glTexCoordPointer(2, GL11.GL_FLOAT, 32, buffer.position(2));
        } else {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glEnableClientState(GL11.GL_COLOR_ARRAY);
        GL11.glVertexPointer(2, GL11.GL_FLOAT, 32, buffer.position(0));
        // Offset 4 floats selects r, g, b, a.
        GL11.glColorPointer(4, GL11.GL_FLOAT, 32, buffer.position(4));
        GL11.glDrawArrays(GL11.GL_TRIANGLES, 0, count);
        GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
        // Leaves texturing off and the texture mode at modulate whatever this task used.
        GL11.glTexEnvi(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL11.GL_MODULATE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        if (!blend) {
            GL11.glDisable(GL11.GL_BLEND);
        }
        // The colour array leaves the current colour undefined, so it is reset to white before
        // later fixed-function drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
