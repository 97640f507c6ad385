package app.core;

/**
 * A mutable pair of public floats with no behaviour.
 */
public class Vector22 {
    public float x;
    public float y;

    public Vector22(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
