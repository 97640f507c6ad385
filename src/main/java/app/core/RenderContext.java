package app.core;

/**
 * The frame's render state: the partial tick between the last two game ticks.
 */
public class RenderContext {
    private static final RenderContext INSTANCE = new RenderContext();

    private float partialTicks;

    public static RenderContext get() {
        return INSTANCE;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public void setPartialTicks(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
