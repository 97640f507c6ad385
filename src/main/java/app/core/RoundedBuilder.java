package app.core;

/** The rounded rect shadow: the same shape as RoundRectBuilder, sized by its radius. */
public class RoundedBuilder extends ShapeShader {
    public RoundedBuilder() {
        super(RoundRectBuilder.ROUNDED);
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

    public void setSides(int sides) {
        set("sides", sides);
    }
}
