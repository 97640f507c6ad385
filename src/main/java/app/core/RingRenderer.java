package app.core;

/** A ring between an inner and an outer radius, from 0 degrees clockwise to the angle. */
public class RingRenderer extends ShapeShader {
    public RingRenderer() {
        super(ArcRenderer.ARC);
    }

    public void setRadius(float radius) {
        set("outer", radius);
    }

    public void setInnerRadius(float inner) {
        set("inner", inner);
    }

    public void setAngle(float angle) {
        set("angle", angle);
    }

    public void setCenter(float x, float y) {
        set("center", x, y);
    }
}
