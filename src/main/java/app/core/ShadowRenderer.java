package app.core;

/** A soft black shadow round a rect, fading out over 12 units. */
public class ShadowRenderer extends ShapeShader {
    public ShadowRenderer() {
        super("uniform vec4 rect;\nvoid main() {\n"
                + " float d = box(pos, vec4(rect.xy, rect.xy + rect.zw), 15.0);\n"
                + " gl_FragColor = vec4(0.0, 0.0, 0.0, 0.5 * (1.0 - smoothstep(0.0, 12.0, d)));\n}\n");
    }

    public void setBounds(float x, float y, float width, float height) {
        set("rect", x, y, width, height);
    }
}
