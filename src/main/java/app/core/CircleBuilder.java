package app.core;

/** A filled circle that fades out over the last half of its inner radius (its soft edge). */
public class CircleBuilder extends ShapeShader {
    static final String CIRCLE = "uniform vec2 center; uniform float radius; uniform float inner;\nfloat circle() { return clamp((radius - distance(pos, center)) / max(inner * 0.5, 1.0), 0.0, 1.0); }\n";

    public CircleBuilder() {
        super(CIRCLE + "void main() { gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * circle()); }\n");
    }

    CircleBuilder(String main) {
        super(CIRCLE + main);
    }

    public void setRadius(float radius) {
        set("radius", radius);
    }

    public void setInnerRadius(float inner) {
        set("inner", inner);
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }
}
