package app.core;

/** What each vertex carries: a position, and a colour when {@link #hasColor}. */
public class VertexFormat {
    final boolean hasColor;

    VertexFormat(boolean hasColor) {
        this.hasColor = hasColor;
    }
}
