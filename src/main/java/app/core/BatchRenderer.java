package app.core;

/** Draws a finished batch and pops the vertex format state pushed for it. */
final class BatchRenderer {
    private BatchRenderer() {
    }

    static void flush(RenderData data) {
        data.draw();
        GlStack.pop();
    }
}
