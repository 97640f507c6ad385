/*
 * Keeps 4x4 column-major model matrices, starting from one identity matrix; scale and translate
 * change the top matrix in place, and push stacks a copy of the top for later steps to change.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of model matrices (column-major) built up by scales and translations. */
public class TransformStack {
    private final Deque<float[]> stack = new ArrayDeque<>();

    private TransformStack() {
        stack.push(new Matrix().identity().values);
    }

    public static TransformStack create() {
        return new TransformStack();
    }

    public void push() {
        // Cloning makes the new top independent, so later scaling leaves the matrix below it
        // untouched.
        stack.push(stack.peek().clone());
    }

    public void scale(float x, float y, float z) {
        scaleD(x, y, z);
    }

    public void scaleD(double x, double y, double z) {
        float[] m = stack.peek();
        // Multiplies column 0 by x, column 1 by y and column 2 by z, which is the top matrix times
        // a diagonal scale.
        for (int i = 0; i < 4; i++) {
            m[i] *= (float) x;
            m[4 + i] *= (float) y;
            m[8 + i] *= (float) z;
        }
    }

    public void translate(double x, double y, double z) {
        float[] m = stack.peek();
        for (int i = 0; i < 4; i++) {
            // Adds the first three columns, weighted by x, y and z, to the fourth; after scale(2,
            // 1, 1), translate(1, 0, 0) adds 2 to m[12].
            m[12 + i] += (float) (m[i] * x + m[4 + i] * y + m[8 + i] * z);
        }
    }

    float[] top() {
        return stack.peek();
    }
}
