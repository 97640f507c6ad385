/*
 * Static helpers for immediate-mode drawing with two code paths split at 1.21.4. createBuilder
 * opens a buffer and flushRender submits it: on newer versions through BatchRenderer, on older
 * ones by ending the RenderContext that createBuilder stored. setupFrame captures the matrix
 * snapshot that resetState later binds, so setupFrame must run first. drawCircle brackets its work
 * with captureState and restoreState, which change and then restore four GL capabilities.
 */
package app.core;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

@Deprecated
public class RenderUtil {
    private static MatrixSnapshot snapshot;
    private static boolean rendering;
    private static RenderContext context;

    static {
        if (!isReady()) {
            setRendering(true);
        }
    }

    private static boolean blend;
    private static boolean depth;
    private static boolean cullFace;
    private static boolean texture;

    public static void flushRender(RenderBuilder buffer) {
        // The newer path never stores a context, so the older branch below has nothing to end.
        if (GameVersion.MC_1_21_4.isAtLeast()) {
            BatchRenderer.flush(buffer.getData());

            return;
        }

        // With no begun context, for example a second flush, this returns and does nothing.
        if (context == null) {
            return;
        }

        context.end();

        // Cleared so that a later flush cannot end the same context twice.
        context = null;
    }

    public static void resetState() {
        // Binds the snapshot from setupFrame; before setupFrame has run, the snapshot is still
        // null.
        GlStack.bind(snapshot, Timing.current());

        GlStack.current().flush();

        GlStack.pop();
    }

    /**
     * Undoes only what captureState changed, using the flags it recorded.
     */
    private static void restoreState() {
        if (texture) {
            GlStateCalls.restoreTexture();
        }

        if (cullFace) {
            GlStateCalls.restoreCullFace();
        }

        if (depth) {
            GlStateCalls.restoreDepth();
        }

        // Blend is the one capability captureState turns on, so it is restored when it was off.
        if (!blend) {
            GlStateCalls.restoreBlend();
        }
    }

    public static boolean isRendering() {
        return rendering;
    }

    public static void setRendering(boolean rendering) {
        RenderUtil.rendering = rendering;
    }

    /**
     * Callers must pass the result to flushRender, which is what ends the context stored on the
     * older path.
     */
    public static RenderBuilder createBuilder(DrawMode mode, VertexFormat vertexFormat) {
        if (GameVersion.MC_1_21_4.isAtLeast()) {
            GlStack.push(VertexFormats.position());

            return RenderContext.get().create(mode, vertexFormat);
        }

        GlStack.bind(RenderSetup::apply);

        context = RenderContext.get();

        RenderBuilder buffer = context.begin();

        buffer.setup(mode, vertexFormat);
        return buffer;
    }

    public static boolean isReady() {
        return !isRendering();
    }

    public static void setupFrame(float partialTicks) {
        // Saved for resetState.
        snapshot = GlStack.capture();

        GlStack.bind(Minecraft.getRenderer().projection(Minecraft.getRenderer().getCamera(), partialTicks, true), Timing.current());

        GlState state = GlStack.current();

        state.beginFrame();

        state.setup();

        Display.projection = new Matrix().identity();

        state.setDefaults(Display.client.getWindow().getScale());

        GlStack.pop();
    }

    /**
     * Records blend, depth test, face culling and 2D texturing, then enables blend and disables
     * the other three for flat coloured drawing.
     */
    private static void captureState() {
        blend = RendererFactory.instance.isEnabled(GL11.GL_BLEND);
        depth = RendererFactory.instance.isEnabled(GL11.GL_DEPTH_TEST);
        cullFace = RendererFactory.instance.isEnabled(GL11.GL_CULL_FACE);
        texture = RendererFactory.instance.isEnabled(GL11.GL_TEXTURE_2D);

        if (!blend) {
            GlStateCalls.enableBlend();
        }

        if (depth) {
            GlStateCalls.disableDepth();
        }

        if (cullFace) {
            GlStateCalls.disableCullFace();
        }

        if (texture) {
            GlStateCalls.disableTexture();
        }

        GlStack.current();
    }

    /**
     * Draws a band of quads around the local origin, from y=0 up to height, with radius in the x-z
     * plane.
     */
    public static void drawCircle(float segments, float radius, float height, Color color) {
        RenderUtil.captureState();

        float x;
        float z;
        // The -99999 pair marks that no previous point exists yet.
        float lastX = -99999;
        float lastZ = -99999;

        DrawMode mode = DrawMode.defaultMode();

        RenderBuilder builder = createBuilder(mode, VertexFormatFactory.create());
        // The loop runs segments+1 times because the first point only seeds lastX and lastZ;
        // segments=4 visits angles 0, pi/2, pi, 3pi/2 and 2pi and emits four quads, closing back
        // at angle 0.
        for (int i = 0; i <= segments; i++) {
            float angle = (float) (2 * Math.PI * i / segments);
            x = (float) (radius * Math.cos(angle));
            z = (float) (radius * Math.sin(angle));
            if (lastX == -99999 && lastZ == -99999) {
                lastX = x;
                lastZ = z;
                continue;
            }

            // Top vertices take the faded colour; bottom vertices use the given colour unchanged.
            Color cf = new ColorFader(color).at(0);

            // Each quad runs top-last, top-current, bottom-current, bottom-last, so every quad
            // keeps the same winding.
            builder.vertex(lastX, height, lastZ).color(cf.getRed() / 255.0F, cf.getGreen() / 255.0F, cf.getBlue() / 255.0F, cf.getAlpha() / 255.0F).end();
            builder.vertex(x, height, z).color(cf.getRed() / 255.0F, cf.getGreen() / 255.0F, cf.getBlue() / 255.0F, cf.getAlpha() / 255.0F).end();

            builder.vertex(x, 0.0, z).color(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F).end();
            builder.vertex(lastX, 0.0, lastZ).color(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F).end();

            lastX = x;
            lastZ = z;
        }

        flushRender(builder);

        RenderUtil.restoreState();
    }
}
