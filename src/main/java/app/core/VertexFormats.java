/*
 * Hands out the same two VertexFormat instances on every call: position returns the one without
 * colour, and positionColor the one with colour.
 */
package app.core;

/** The vertex formats the client draws with. */
public final class VertexFormats {
    private static final VertexFormat POSITION = new VertexFormat(false);
    private static final VertexFormat POSITION_COLOR = new VertexFormat(true);

    private VertexFormats() {
    }

    public static VertexFormat position() {
        return POSITION;
    }

    public static VertexFormat positionColor() {
        return POSITION_COLOR;
    }
}
