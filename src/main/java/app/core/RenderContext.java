package app.core;

/**
 * Hands out builders: a new one per draw from 1.21.4 on, or the one shared builder, begun and
 * ended around each draw, before that.
 */
public class RenderContext {
    private static final RenderContext INSTANCE = new RenderContext();

    private final RenderBuilder shared = new RenderBuilder();

    private float partialTicks;

    public float getPartialTicks() {
        return partialTicks;
    }

    public void setPartialTicks(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public static RenderContext get() {
        return INSTANCE;
    }

    public RenderBuilder create(DrawMode mode, VertexFormat format) {
        RenderBuilder builder = new RenderBuilder();
        builder.setup(mode, format);
        return builder;
    }

    public RenderBuilder begin() {
        return shared;
    }

    /** Draws what the shared builder holds. */
    public void end() {
        shared.getData().draw();
    }
}
