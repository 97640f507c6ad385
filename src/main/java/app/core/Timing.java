package app.core;

/** The frame's time: the nano time and the partial tick it was taken at. */
public class Timing {
    final long nanos;
    final float partialTicks;

    private Timing(long nanos, float partialTicks) {
        this.nanos = nanos;
        this.partialTicks = partialTicks;
    }

    public static Timing current() {
        return new Timing(System.nanoTime(), Minecraft.getTimer().getPartialTicks());
    }
}
