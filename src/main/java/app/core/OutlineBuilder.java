package app.core;

/** A rounded rect whose colour fades out over softness past radius: a soft glow. */
public class OutlineBuilder extends ShapeShader {
    public OutlineBuilder() {
        super("uniform vec4 bounds; uniform vec3 radii;\nvoid main() {\n"
                + " float d = box(pos, bounds, 15.0);\n"
                + " gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * (1.0 - clamp((d - radii.x) / max(radii.z, 1.0), 0.0, 1.0)));\n}\n");
    }

    public void setBounds(float x1, float y1, float x2, float y2) {
        set("bounds", x1, y1, x2, y2);
    }

    public void setCornerRadii(float radius, float spread, float softness) {
        set("radii", radius, spread, softness);
    }
}
