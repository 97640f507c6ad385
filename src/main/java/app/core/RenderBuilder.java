/*
 * Packs each vertex as seven floats (x, y, z, r, g, b, a) in one growing array. vertex writes the
 * position and a white default, color overwrites that colour, end counts the vertex, and getData
 * hands over the array and count.
 */
package app.core;

import java.util.Arrays;

/** Collects vertices, each given by vertex(..), color(..) and end(). */
public class RenderBuilder {
    private DrawMode mode = DrawMode.defaultMode();
    private VertexFormat format = VertexFormats.positionColor();
    private float[] vertices = new float[7 * 64];
    private int count;

    /**
     * Resets the count but keeps the array, so new vertices overwrite earlier ones.
     */
    public void setup(DrawMode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
        this.count = 0;
    }

    public RenderBuilder vertex(double x, double y, double z) {
        // Doubles the array when the next vertex would not fit: the initial 64 vertices fill it,
        // and the 65th grows it to 128.
        if ((count + 1) * 7 > vertices.length) {
            vertices = Arrays.copyOf(vertices, vertices.length * 2);
        }
        int at = count * 7;
        vertices[at] = (float) x;
        vertices[at + 1] = (float) y;
        vertices[at + 2] = (float) z;
        // Opaque white, so a vertex with no color call draws white.
        vertices[at + 3] = vertices[at + 4] = vertices[at + 5] = vertices[at + 6] = 1.0F;
        return this;
    }

    public RenderBuilder color(float r, float g, float b, float a) {
        int at = count * 7;
        vertices[at + 3] = r;
        vertices[at + 4] = g;
        vertices[at + 5] = b;
        vertices[at + 6] = a;
        return this;
    }

    /** Finishes the current vertex. */
    public void end() {
        count++;
    }

    public RenderData getData() {
        // Passes the array itself, so later vertex calls on this builder can change the returned
        // data.
        return new RenderData(mode, format, vertices, count);
    }
}
