package app.core;

/** A rounded outline: a band radius wide, from softness to softness + radius past the bounds. */
public class CornerRenderer extends ShapeShader {
    public CornerRenderer() {
        super("uniform vec4 bounds; uniform float radius; uniform float softness;\nvoid main() {\n"
                + " float d = box(pos, bounds, 15.0);\n"
                + " gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * edge(d - softness) * edge(softness + radius - d));\n}\n");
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
}
