package app.core;

/**
 * A capsule round the pivot: a segment offset.x long each way, widened by offset.y, turned by
 * angle plus rotation degrees, its edge softened over the line width.
 */
public class RotatedBuilder extends ShapeShader {
    public RotatedBuilder() {
        super("uniform vec2 offset; uniform vec2 pivot; uniform float width; uniform vec2 turn;\nvoid main() {\n"
                + " float t = radians(turn.x + turn.y); vec2 v = pos - pivot;\n"
                + " vec2 q = vec2(cos(t) * v.x + sin(t) * v.y, -sin(t) * v.x + cos(t) * v.y);\n"
                + " float d = length(vec2(max(abs(q.x) - offset.x, 0.0), q.y));\n"
                + " gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * clamp((offset.y - d) / max(width, 1.0) + 0.5, 0.0, 1.0));\n}\n");
    }

    public void setOffset(float x, float y) {
        set("offset", x, y);
    }

    public void setPivot(float x, float y) {
        set("pivot", x, y);
    }

    public void setWidth(float width) {
        set("width", width);
    }

    public void setRotation(float angle, float rotation) {
        set("turn", angle, rotation);
    }
}
