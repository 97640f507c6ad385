/*
 * Holds sixteen floats that identity() resets to the identity matrix, returning itself for
 * chaining.
 */
package app.core;

/** A 4x4 matrix, column-major. */
public class Matrix {
    final float[] values = new float[16];

    public Matrix identity() {
        java.util.Arrays.fill(values, 0.0F);
        values[0] = values[5] = values[10] = values[15] = 1.0F;
        return this;
    }
}
