/*
 * Builds a fragment shader that outlines a rounded rectangle by signed distance and feeds its
 * rect, radius, thickness and color uniforms through ShapeShader.set.
 */
package app.core;

import java.awt.Color;

/** The outline of a rect with corners of the given radius, a stroke thickness wide on its edge. */
public class RectRenderer extends ShapeShader {
    public RectRenderer() {
        // The radius is clamped to half the shorter side, so a 100 by 40 rect with radius 30 uses
        // 20. sd is negative inside the border and positive outside, and pixels within half the
        // thickness of it get alpha through edge.
        super("uniform vec4 rect; uniform float radius; uniform float thickness; uniform vec4 color;\nvoid main() {\n"
                + " vec2 h = rect.zw * 0.5; float r = min(radius, min(h.x, h.y));\n"
                + " vec2 q = abs(pos - rect.xy - h) - h + r;\n"
                + " float sd = length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - r;\n"
                + " gl_FragColor = vec4(color.rgb, color.a * edge(thickness * 0.5 - abs(sd)));\n}\n");
    }

    public void setBounds(float x, float y, float width, float height) {
        set("rect", x, y, width, height);
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    public void setThickness(float thickness) {
        set("thickness", thickness);
    }

    public void setColor(Color color) {
        // Gives red, green, blue and alpha in 0 to 1, matching the vec4 uniform.
        float[] c = color.getRGBComponents(null);
        set("color", c[0], c[1], c[2], c[3]);
    }
}
