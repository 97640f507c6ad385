package app.core;

/** A filled rect with rounded corners: solid to radius past its bounds, fading over softness. */
public class RoundRectBuilder extends ShapeShader {
    static final String ROUNDED = "uniform vec4 bounds; uniform float radius; uniform float softness; uniform float sides;\nvoid main() {\n float d = box(pos, bounds, sides);\n gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * (1.0 - clamp((d - radius) / max(softness, 1.0), 0.0, 1.0)));\n}\n";

    public RoundRectBuilder() {
        super(ROUNDED);
    }

    public void setBounds(float x1, float y1, float x2, float y2) {
        set("bounds", x1, y1, x2, y2);
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    public void setSoftness(float softness) {
        set("softness", softness);
    }

    /** Which corners are rounded: bits 1 top left, 2 top right, 4 bottom right, 8 bottom left. */
    public void setSides(int sides) {
        set("sides", sides);
    }
}
