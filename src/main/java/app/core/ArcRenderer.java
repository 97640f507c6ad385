/*
 * Sets the uniforms of an arc shader: centre, outer radius, sweep angle and an inner radius kept
 * at outer minus thickness.
 */
package app.core;

/** A band between two radii round a centre, from 0 degrees (right) clockwise to the angle. */
public class ArcRenderer extends ShapeShader {
    /**
     * atan gives angles in (-180, 180], so negatives gain 360: a point at -90 becomes 270. step(a,
     * angle) keeps only points whose angle does not exceed the sweep.
     */
    static final String ARC = "uniform vec2 center; uniform float outer; uniform float inner; uniform float angle;\nvoid main() {\n vec2 v = pos - center; float d = length(v);\n float a = degrees(atan(v.y, v.x)); if (a < 0.0) a += 360.0;\n gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * edge(outer - d) * edge(d - inner) * step(a, angle));\n}\n";

    /**
     * Kept so that setThickness can recompute the inner radius.
     */
    private float outer;
    private float thickness;

    public ArcRenderer() {
        super(ARC);
    }

    public void setArc(float radius, float angle) {
        outer = radius;
        set("outer", radius);
        set("angle", angle);
        set("inner", outer - thickness);
    }

    /**
     * If this is called before setArc, outer is still 0 and inner becomes negative. With radius 20
     * and thickness 4, inner is 16.
     */
    public void setThickness(float thickness) {
        this.thickness = thickness;
        set("inner", outer - thickness);
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }
}
