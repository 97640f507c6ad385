package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import org.lwjgl.opengl.GL11;

/** The stack of GL states the client's drawing binds; each push or bind is undone by one pop. */
public final class GlStack {
    private static final Deque<GlState> STACK = new ArrayDeque<>();

    private GlStack() {
    }

    /** Saves the model-view matrix; pop puts it back. */
    public static void push() {
        GL11.glPushMatrix();
        STACK.push(new GlState(true));
    }

    /** Binds the vertex format the next batch is drawn with; the batch's flush pops it. */
    public static void push(VertexFormat format) {
        GlState state = new GlState(false);
        state.format = format;
        STACK.push(state);
    }

    public static void pop() {
        if (STACK.pop().matrixPushed) {
            GL11.glPopMatrix();
        }
    }

    public static MatrixSnapshot capture() {
        return new MatrixSnapshot();
    }

    public static void bind(MatrixSnapshot snapshot, Timing timing) {
        GlState state = new GlState(false);
        state.snapshot = snapshot;
        state.timing = timing;
        STACK.push(state);
    }

    public static void bind(float[] projection, Timing timing) {
        GlState state = new GlState(false);
        state.projection = projection;
        state.timing = timing;
        STACK.push(state);
    }

    /** Runs a state setup before the next draw. */
    public static void bind(Runnable setup) {
        setup.run();
    }

    /** The state bound last, or a fresh one when nothing is bound. */
    public static GlState current() {
        GlState state = STACK.peek();
        return state != null ? state : new GlState(false);
    }
}
