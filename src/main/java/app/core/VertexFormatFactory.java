package app.core;

/** Gives the vertex format that builders parse their vertices with: position and colour. */
final class VertexFormatFactory {
    private VertexFormatFactory() {
    }

    static VertexFormat create() {
        return VertexFormats.positionColor();
    }
}
