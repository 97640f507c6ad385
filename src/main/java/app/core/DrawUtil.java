/*
 * Draws 2D interface shapes (rectangles, rounded and outlined boxes, circles, arcs, lines,
 * triangles, textured quads, item icons) and one camera-relative 3D ring. Each call picks one of
 * two paths through isModernVersion: newer runtimes forward to ModernRenderer or queue a
 * RenderTask on RenderQueue, and older runtimes issue immediate GL11 calls. Most legacy shape
 * methods share one sequence: begin a builder, configure it (bounds, radius, softness), call
 * saveState, set the colour, emit one quad through the shared vertexBuffer, reset the GL colour to
 * white, call restoreState, then end the builder. The builders are created only in initialize,
 * which must run before any legacy shape draw, while the two ShapeBuffers come from the static
 * initializer. saveState and restoreState keep their flags in single static fields, so they must
 * be called in pairs and never overlap.
 */
package app.core;

import java.awt.Color;
import java.util.function.Supplier;

import org.lwjgl.opengl.GL11;

/**
 * All members are static, so the builders, buffers and saved-state flags below are shared by every
 * caller.
 */
public class DrawUtil {
    /**
     * Assigned only by initialize on the legacy path and used by drawBlurShadow.
     */
    public static ShadowRenderer shadowRenderer;
    /**
     * Assigned only by initialize on the legacy path; drawTexturedRect uses it with no modern
     * branch of its own.
     */
    public static TextureRenderer textureRenderer;
    /**
     * These three flags are written by saveState and read by restoreState. There is only one set,
     * so a second saveState before the matching restoreState overwrites them.
     */
    private static boolean blendEnabled;
    private static boolean cullFaceEnabled;
    private static boolean textureEnabled;
    /**
     * Toggled through setActive and starts false from the static block; isDisabled reports its
     * negation.
     */
    private static boolean active;
    /**
     * When true, saveState and restoreState do nothing, and draws run with whatever GL state is
     * already set.
     */
    public static boolean disabled;
    /**
     * Result cache for checkCompatibility; compatChecked records that the value has been computed.
     */
    private static boolean compatible;
    private static boolean compatChecked;
    /**
     * One builder per shape kind. Each is begun before and ended after the quad that it shapes.
     */
    private static RoundRectBuilder roundRectBuilder;
    private static RectRenderer rectBuilder;
    private static CircleBuilder circleBuilder;
    private static TexturedCircleBuilder texturedCircleBuilder;
    private static CornerRenderer cornerBuilder;
    private static OutlineBuilder outlineBuilder;
    private static RotatedBuilder rotatedBuilder;
    private static ArcRenderer arcBuilder;
    private static RoundedBuilder roundedBuilder;
    private static RingRenderer ringBuilder;
    /**
     * Both buffers are set up with GL_QUADS in initialize. vertexBuffer carries the single-quad
     * draws, and altVertexBuffer carries the four border quads (sixteen vertices) of
     * drawBorderedRoundRect.
     */
    private static ShapeBuffer vertexBuffer;
    private static ShapeBuffer altVertexBuffer;

    public DrawUtil() {
    }

    /**
     * Stores the flag only; no drawing path in this class reads it apart from isActive and
     * isDisabled.
     */
    public static void setActive(boolean a) {
        active = a;
    }

    public static boolean isActive() {
        return active;
    }

    /**
     * The legacy path covers a square of side width + 4 * lineWidth, starting 2 * lineWidth above
     * and left of (x, y). The pivot is the centre of that square. Example: x = 10, y = 5, width =
     * 20, lineWidth = 1 gives size 24, left 8, top 3, stepX 12, and a pivot at (20, 15), which is
     * (x + width / 2, y + width / 2). height only feeds the offset, not the quad size.
     */
    public static void drawRotatedRect(float x, float y, float width, float height, float lineWidth, float angle, float rotation, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawRotatedRect(x, y, width, height, lineWidth, angle, rotation, color);
        } else {
            float size = width + lineWidth * 4.0F;
            float left = x - 2.0F * lineWidth;
            float top = y - 2.0F * lineWidth;
            float stepX = size / 2.0F;
            // The builder is begun before saveState and ended after restoreState, so the quad
            // drawn in between is the one it shapes.
            rotatedBuilder.begin();
            rotatedBuilder.setOffset(stepX - height / 2.0F, height / 2.0F);
            rotatedBuilder.setPivot(left + stepX, top + stepX);
            rotatedBuilder.setWidth(lineWidth);
            rotatedBuilder.setRotation(angle, rotation);
            saveState();
            setColor(color);
            vertexBuffer.begin();
            vertexBuffer.vertex(left, top);
            vertexBuffer.vertex(left + size, top);
            vertexBuffer.vertex(left + size, top + size);
            vertexBuffer.vertex(left, top + size);
            vertexBuffer.draw();
            // Resets the current colour to opaque white so later untinted GL draws do not inherit
            // this shape's colour.
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreState();
            rotatedBuilder.end();
        }
    }

    /**
     * The legacy path reads blend and 2D texture state first and changes only what differs, so it
     * can put back exactly the state it found. Colour components are divided by 255 to map 0–255
     * onto 0–1.
     */
    public static void drawLine(double x1, double y1, double x2, double y2, float lineWidth, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawLine((float) x1, (float) y1, (float) x2, (float) y2, lineWidth, color);
        } else {
            boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
            boolean tex = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
            if (!blend) {
                GlState.enableBlend();
            }

            if (tex) {
                GlState.disableTexture2D();
            }

            GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D, color.getAlpha() / 255.0D);
            GL11.glLineWidth(lineWidth);
            RendererFactory.instance.enable(GL11.GL_LINE_SMOOTH);
            // A line strip of two vertices draws one segment from (x1, y1) to (x2, y2).
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex2d(x1, y1);
            GL11.glVertex2d(x2, y2);
            GL11.glEnd();
            if (tex) {
                GlState.enableTexture2D();
            }

            if (!blend) {
                GlState.disableBlend();
            }

        }
    }

    /**
     * The legacy quad is a square of side radius + thickness, shifted by thickness / 2, with the
     * arc centre at its middle. Example: x = 100, radius = 20, thickness = 4 gives size 24,
     * centerX 98, half 12, so the quad spans 98 to 122 and the centre sits at 110, which is x +
     * radius / 2.
     */
    public static void drawArc(float x, float y, float radius, float angle, float thickness, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawArc(x, y, radius, angle, thickness, color);
        } else {
            float size = radius + thickness;
            float centerX = x - thickness / 2.0F;
            float centerY = y - thickness / 2.0F;
            float half = size / 2.0F;
            arcBuilder.begin();
            arcBuilder.setArc(half, angle);
            arcBuilder.setThickness(thickness);
            arcBuilder.setCenter(centerX + half, centerY + half);
            saveState();
            setColor(color);
            vertexBuffer.begin();
            vertexBuffer.vertex(centerX, centerY);
            vertexBuffer.vertex(centerX + size, centerY);
            vertexBuffer.vertex(centerX + size, centerY + size);
            vertexBuffer.vertex(centerX, centerY + size);
            vertexBuffer.draw();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreState();
            arcBuilder.end();
        }
    }

    /**
     * Passes thickness 0 and a null border colour, so only the fill is drawn. The segments value
     * lands in the height parameter, which the circle builder receives as its inner radius.
     */
    public static void drawFilledCircle(double x, double y, double radius, double segments, Color color) {
        drawRoundedRectWithBorder((float) x, (float) y, (float) radius, (float) segments, color, 0.0D, null);
    }

    /**
     * World coordinates become camera-relative by subtracting the camera position. Example: a ring
     * at x = 105 with the camera at x = 100 is translated by 5. The yaw comes from CameraRotation
     * less the partial tick when that rotation is active, and is 0 otherwise; the model is turned
     * by -yaw about the Y axis.
     */
    public static void drawRing3D(double x, double y, double z, float segments, float radius, float height, Color color) {
        double px = CameraPosition.getX();
        double py = CameraPosition.getY();
        double pz = CameraPosition.getZ();
        double tx = x - px;
        double ty = y - py;
        double tz = z - pz;
        float yaw = CameraRotation.isActive() ? CameraRotation.yaw() - GameClient.getRenderTimer().getPartialTicks() : 0.0F;
        if (isModernVersion()) {
            // On the modern path the ring is drawn through RenderUtil between setupFrame and
            // resetState, inside its own matrix push and pop.
            GlStack.push();
            RendererFactory.instance.translate(tx, ty, tz);
            RendererFactory.instance.rotate(-yaw, 0.0F, 1.0F, 0.0F);
            RenderUtil.setupFrame(GameClient.getGameRenderer().getPartialTicks());
            RenderUtil.drawCircle(segments, radius, height, color);
            RenderUtil.resetState();
            GlStack.pop();
        } else {
            GlStack.push();
            // The transform is applied inside the push/pop, so it is gone after the method returns.
            RendererFactory.instance.translate(tx, ty, tz);
            RendererFactory.instance.rotate(-yaw, 0.0F, 1.0F, 0.0F);
            // Alpha is forced to 1.0 here and handed back through restoreAlpha(1.0) after drawing,
            // with ColorStack entered and exited around the same span.
            GameClient.getGameState().setAlpha(1.0D);
            ColorStack.enter();
            RendererFactory.instance.enable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GlState.disableTexture2D();
            GL11.glDepthMask(false);
            GlState.disableCull();
            GL11.glShadeModel(GL11.GL_SMOOTH);
            // Each loop pass emits a top vertex at the given height and a bottom vertex at 0.
            // Because i runs up to segments inclusive, the last pair repeats angle 2π and closes
            // the band. Example: segments = 4 gives angles 0, π/2, π, 3π/2 and 2π, which is 10
            // vertices and 4 quads.
            GL11.glBegin(GL11.GL_QUAD_STRIP);

            for (int i = 0; i <= segments; ++i) {
                // 6.283185307179586 is 2π, so i / segments sweeps one full turn.
                float angle1 = (float) (6.283185307179586D * i / segments);
                float cos1 = (float) (radius * Math.cos(angle1));
                float sin1 = (float) (radius * Math.sin(angle1));
                // The top vertex takes the ColorFader colour at step 0 and the bottom vertex takes
                // the plain colour. The smooth shade model set above blends the two up the side of
                // the ring.
                ColorStack.setColor((new ColorFader(color)).atStep(0));
                GL11.glVertex3f(cos1, height, sin1);
                ColorStack.setColor(color);
                GL11.glVertex3f(cos1, 0.0F, sin1);
            }

            GL11.glEnd();
            // State is undone in reverse order of setup, ending with the matrix pop and a reset of
            // the ColorStack colour to white.
            GL11.glShadeModel(GL11.GL_FLAT);
            GL11.glDepthMask(true);
            GlState.enableTexture2D();
            RendererFactory.instance.disable(GL11.GL_BLEND);
            ColorStack.exit();
            GameClient.getGameState().restoreAlpha(1.0D);
            GlStack.pop();
            ColorStack.setColor(Color.WHITE);
        }

    }

    /**
     * Fixes softness at 8 and a translucent black outline colour, then uses rounding 15 through
     * drawRoundedRectWithRadius. cornerRadius is forwarded as the blurStrength argument. The
     * softness value only reaches drawRectOutline, which runs only when outline is true.
     */
    public static void drawShadowRect(double x, double y, double width, double height, Color color, boolean outline, float outlineWidth, float cornerRadius) {
        drawRoundedRectWithRadius(x, y, width, height, color, outline, outlineWidth, cornerRadius, 8.0F, new Color(0, 0, 0, 152));
    }

    /**
     * The alpha argument is forwarded into the outlineWidth slot with corner radius 1 and no
     * outline.
     */
    public static void drawShadowRectAlpha(double x, double y, double width, double height, Color color, float alpha) {
        drawShadowRect(x, y, width, height, color, false, alpha, 1.0F);
    }

    /**
     * A fixed outlineWidth of 1.5 and corner radius 1 with no outline. On the legacy path this
     * reaches drawRoundedRectFull with outlineSize 2.5.
     */
    public static void drawRoundedRect(double x, double y, double width, double height, Color color) {
        drawShadowRect(x, y, width, height, color, false, 1.5F, 1.0F);
    }

    /**
     * Emits the four corners clockwise from top-left in screen coordinates; GL_QUADS turns them
     * into one filled rectangle.
     */
    public static void drawFilledRect(float x, float y, float width, float height, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawFilledRect(x, y, width, height, color);
        } else {
            saveState();
            setColor(color);
            vertexBuffer.begin();
            vertexBuffer.vertex(x, y);
            vertexBuffer.vertex(x + width, y);
            vertexBuffer.vertex(x + width, y + height);
            vertexBuffer.vertex(x, y + height);
            vertexBuffer.draw();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreState();
        }
    }

    public static void drawFilledRectD(double x, double y, double width, double height, Color color) {
        drawFilledRect((float) x, (float) y, (float) width, (float) height, color);
    }

    /**
     * Zero width or height draws nothing, and the legacy path also skips when rectBuilder is not
     * ready. The box is moved up 1 and grown by 1 in height before use. The quad extends
     * outlineWidth beyond every edge so the outline has room outside the box. Example: x = 10,
     * width = 50, outlineWidth = 2 gives a quad from 8 to 62.
     */
    public static void drawRectOutline(double x, double y, double width, double height, float outlineWidth, float strokeWidth, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawRectOutline((float) x, (float) y, (float) width, (float) height, outlineWidth, strokeWidth, color);
        } else {
            if (width != 0.0D && height != 0.0D) {
                if (rectBuilder.isReady()) {
                    y -= 1.0D;
                    height += 1.0D;
                    rectBuilder.begin();
                    rectBuilder.setBounds((float) x, (float) y, (float) width, (float) height);
                    rectBuilder.setRadius(outlineWidth);
                    // Here the colour goes to the builder, not through setColor.
                    rectBuilder.setColor(color);
                    rectBuilder.setThickness(strokeWidth);
                    saveState();
                    vertexBuffer.begin();
                    vertexBuffer.vertex((float) x - outlineWidth, (float) y - outlineWidth);
                    vertexBuffer.vertex((float) (x + width + outlineWidth), (float) y - outlineWidth);
                    vertexBuffer.vertex((float) (x + width + outlineWidth), (float) (y + height + outlineWidth));
                    vertexBuffer.vertex((float) x - outlineWidth, (float) (y + height + outlineWidth));
                    vertexBuffer.draw();
                    GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
                    restoreState();
                    rectBuilder.end();
                }
            }
        }
    }

    /**
     * The legacy path grows the box by spread: x moves left by spread - 0.5, y moves up by spread,
     * width grows by spread and height by 1.5 * spread. The builder bounds are corner coordinates
     * inset by radius + softness, while the quad is inset only by 0.5. Example: x = 10, y = 10, w
     * = 100, h = 20, spread 4, radius 3, softness 2 gives bounds (11.5, 11)–(105.5, 27) and a quad
     * (7, 6.5)–(110, 31.5).
     */
    public static void drawRoundedRectGradient(double x, double y, double width, double height, Color color, float radius, float softness, float spread) {
        if (isModernVersion()) {
            ModernRenderer.drawRoundedRectGradient((float) x, (float) y, (float) width, (float) height, color, radius, softness, spread);
        } else {
            float half = 0.5F;
            float radiusPlusBorder = spread;
            x -= spread - 0.5D;
            y -= spread;
            height += spread * 1.5D;
            width += spread * 1.0D;
            outlineBuilder.begin();
            outlineBuilder.setBounds((float) x + radius + softness, (float) y + radius + softness, (float) (x + width) - (radius + softness), (float) (y + height) - (radius + softness));
            outlineBuilder.setCornerRadii(radius, radiusPlusBorder, softness);
            saveState();
            setColor(color);
            vertexBuffer.begin();
            vertexBuffer.vertex((float) x + half, (float) y + half);
            vertexBuffer.vertex((float) (x + width - half), (float) y + half);
            vertexBuffer.vertex((float) (x + width - half), (float) (y + height - half));
            vertexBuffer.vertex((float) x + half, (float) (y + height - half));
            vertexBuffer.draw();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreState();
            outlineBuilder.end();
        }
    }

    /**
     * Covers a square of side radius + height, starting height / 2 above and left of (x, y), so
     * its centre is at x + radius / 2. Example: x = 100, radius 20, height 4 gives a square from
     * 98 to 122 with its centre at 110.
     */
    public static void drawRoundedRectWithBorder(float x, float y, float radius, float height, Color color, double thickness, Color borderColor) {
        if (isModernVersion()) {
            ModernRenderer.drawRoundedRectWithBorder(x, y, radius, height, color, (float) thickness, borderColor);
        } else {
            float radiusPlusBorder = radius + height;
            float sx = x - height / 2.0F;
            float sy = y - height / 2.0F;
            float sw = radiusPlusBorder;
            float sh = radiusPlusBorder;
            // The border is a rounded bar thickness wide, centred horizontally and spanning the
            // whole square. It is drawn first so the circle lands on top. Its own
            // saveState/restoreState pair finishes before the one below begins, so the shared
            // flags are not overwritten.
            if (borderColor != null) {
                setColor(borderColor);
                drawRoundedRect(sx + sw / 2.0F - thickness / 2.0D, sy, thickness, radiusPlusBorder, borderColor);
            }

            float half = radiusPlusBorder / 2.0F;
            circleBuilder.begin();
            saveState();
            // The builder's outer radius is half the square side; its inner radius is the height
            // argument.
            circleBuilder.setRadius(half);
            circleBuilder.setInnerRadius(height);
            circleBuilder.setCenter(sx + sw / 2.0F, sy + sh / 2.0F);
            setColor(color);
            vertexBuffer.begin();
            vertexBuffer.vertex(sx, sy);
            vertexBuffer.vertex(sx + sw, sy);
            vertexBuffer.vertex(sx + sw, sy + sh);
            vertexBuffer.vertex(sx, sy + sh);
            vertexBuffer.draw();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreState();
            circleBuilder.end();
        }
    }

    /**
     * Zero width or height draws nothing. On the legacy path, when the builder is not visible or
     * outlineWidth is exactly 0, it falls back to a plain filled rectangle with no rounding.
     */
    public static void drawRoundedRectFull(double x, double y, double width, double height, Color color, boolean outline, float outlineWidth, float blurStrength, float softness, Color outlineColor, int rounding) {
        if (width != 0.0D && height != 0.0D) {
            if (isModernVersion()) {
                ModernRenderer.drawRoundedRectFull((float) x, (float) y, (float) width, (float) height, color, outline, outlineWidth, blurStrength, softness, outlineColor, rounding);
            } else if (roundRectBuilder.isVisible() && outlineWidth != 0.0F) {
                float blurRadius;
                // The optional outline is drawn before the fill, so the fill covers its inner
                // part. softness is passed as the outline's extent and outlineWidth as its stroke;
                // y moves down 0.5 and height shrinks by 1.5.
                if (outline) {
                    drawRectOutline(x, y + 0.5D, width, height - 1.5D, softness, outlineWidth, outlineColor);
                }

                // A half-unit edge margin is used only for positive widths; negative widths still
                // reach this point because only 0 is excluded above.
                if (outlineWidth <= 0.0F) {
                    blurRadius = 0.0F;
                } else {
                    blurRadius = 0.5F;
                }

                // Example: outlineWidth 1.5 and blurStrength 1 give blurRadius 0.5, outlineSize
                // 2.5 and adjustedSoftness 1.5. The box then moves 0.5 left and 1 up and grows by
                // 1 in each dimension. The builder bounds are inset by 2.5 and the quad by 0.5.
                float outlineSize = outlineWidth + blurRadius * 2.0F;
                float cornerRadius = blurStrength;
                float adjustedSoftness = Math.max(0.0F, outlineSize - cornerRadius);
                if (outlineSize > 0.0F) {
                    x -= cornerRadius - 0.5D;
                    y -= cornerRadius;
                    height += cornerRadius * 1.0F;
                    width += cornerRadius * 1.0F;
                }
                roundRectBuilder.begin();
                roundRectBuilder.setSoftness(adjustedSoftness);
                roundRectBuilder.setBounds((float) x + outlineSize, (float) y + outlineSize, (float) (x + width) - outlineSize, (float) (y + height) - outlineSize);
                roundRectBuilder.setRadius(cornerRadius);
                // The rounding value is handed to the builder unchanged; drawRoundedRectWithRadius
                // always supplies 15.
                roundRectBuilder.setSides(rounding);
                saveState();
                setColor(color);
                vertexBuffer.begin();
                vertexBuffer.vertex((float) x + blurRadius, (float) y + blurRadius);
                vertexBuffer.vertex((float) (x + width - blurRadius), (float) y + blurRadius);
                vertexBuffer.vertex((float) (x + width - blurRadius), (float) (y + height - blurRadius));
                vertexBuffer.vertex((float) x + blurRadius, (float) (y + height - blurRadius));
                vertexBuffer.draw();
                GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
                restoreState();
                roundRectBuilder.end();
            } else {
                drawFilledRectD(x, y, width, height, color);
            }

        }
    }

    /**
     * Zero width or height draws nothing. The legacy path returns without drawing when
     * roundedBuilder is not visible, with no filled fallback. Unlike drawRoundedRectFull,
     * blurStrength drives the margin and outlineWidth is the corner radius.
     */
    public static void drawRoundedRectShadow(double x, double y, double width, double height, Color color, float blurStrength, float outlineWidth, int rounding) {
        if (width != 0.0D && height != 0.0D) {
            if (isModernVersion()) {
                ModernRenderer.drawRoundedRectShadow(x, y, width, height, blurStrength, outlineWidth, rounding, color);
            } else {
                if (!roundedBuilder.isVisible()) {
                    return;
                }

                float blurRadius;
                if (blurStrength <= 0.0F) {
                    blurRadius = 0.0F;
                } else {
                    blurRadius = 0.5F;
                }

                // Example: blurStrength 4 and outlineWidth 2 give blurRadius 0.5, outlineSize 5
                // and adjustedSoftness 3. x moves left 1.5, y moves up 2, height grows by 1.5 * 2
                // = 3 and width by 2.
                float outlineSize = blurStrength + blurRadius * 2.0F;
                float cornerRadius = outlineWidth;
                float adjustedSoftness = Math.max(0.0F, outlineSize - cornerRadius);
                if (outlineSize > 0.0F) {
                    x -= cornerRadius - 0.5D;
                    y -= cornerRadius;
                    height += cornerRadius * 1.5D;
                    width += cornerRadius * 1.0F;
                }
                roundedBuilder.begin();
                roundedBuilder.setSoftness(adjustedSoftness);
                roundedBuilder.setBounds((float) x + outlineSize, (float) y + outlineSize, (float) (x + width) - outlineSize, (float) (y + height) - outlineSize);
                roundedBuilder.setRadius(cornerRadius);
                roundedBuilder.setSides(rounding);
                saveState();
                setColor(color);
                vertexBuffer.begin();
                vertexBuffer.vertex((float) x + blurRadius, (float) y + blurRadius);
                vertexBuffer.vertex((float) (x + width - blurRadius), (float) y + blurRadius);
                vertexBuffer.vertex((float) (x + width - blurRadius), (float) (y + height - blurRadius));
                vertexBuffer.vertex((float) x + blurRadius, (float) (y + height - blurRadius));
                vertexBuffer.draw();
                GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
                restoreState();
                roundedBuilder.end();
            }

        }
    }

    /**
     * Converts a centre point to a top-left corner by subtracting half the size. Example: centre
     * (50, 20) with size 40 × 10 starts at (30, 15).
     */
    public static void drawCenteredText(String text, float centerX, float centerY, float width, float height, Color color) {
        ShapeUtil.drawText(color, centerX - width / 2.0F, centerY - height / 2.0F, text, width, height, false);
    }

    /**
     * Casts to float and defers to the float overload.
     */
    public static void drawCenteredText(String text, double centerX, double centerY, double width, double height, Color color) {
        drawCenteredText(text, (float) centerX, (float) centerY, (float) width, (float) height, color);
    }

    /**
     * Zero width or height, or a textureRenderer that is not visible, draws nothing. Vertices run
     * top-right, top-left, bottom-left, bottom-right with v = 1 on the top edge and v = 0 on the
     * bottom, so the texture is flipped vertically against screen y.
     */
    public static void drawTexturedRect(double x, double y, double width, double height, float alpha, float rotation, float scale, int textureId) {
        if (width != 0.0D && height != 0.0D) {
            if (textureRenderer.isVisible()) {
                textureRenderer.begin();
                textureRenderer.setAlpha(alpha);
                textureRenderer.setScale((float) width, (float) height);
                textureRenderer.setTexture(textureId);
                saveState();
                // saveState disables 2D textures, so texturing is switched back on after it and
                // before emitting the quad.
                GlState.resetColor();
                GlState.enableTexture2D();
                float u1 = 0.0F;
                float v1 = 1.0F;
                float u2 = 1.0F;
                float v2 = 0.0F;
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glTexCoord2f(u2, v1);
                GL11.glVertex2d(x + width, y);
                GL11.glTexCoord2f(u1, v1);
                GL11.glVertex2d(x, y);
                GL11.glTexCoord2f(u1, v2);
                GL11.glVertex2d(x, y + height);
                GL11.glTexCoord2f(u2, v2);
                GL11.glVertex2d(x + width, y + height);
                GL11.glEnd();
                restoreState();
                textureRenderer.end();
            }
        }
    }

    /**
     * The texture is bound before any geometry. The square has side width + height and starts
     * height / 2 above and left of (x, y). The colour is applied only when non-null, before
     * saveState. Unlike drawTexturedRect, v = 0 is on the top edge, so the image is not flipped.
     */
    public static void drawShapeWithTexture(float x, float y, float width, float height, Color color, TextureIndex texture) {
        if (isModernVersion()) {
            ModernRenderer.drawShapeWithTexture(x, y, width, height, color, texture);
        } else {
            texture.bind();
            float size = width + height;
            float centerX = x - height / 2.0F;
            float centerY = y - height / 2.0F;
            float half = size / 2.0F;

            if (color != null) {
                setColor(color);
            }

            texturedCircleBuilder.begin();
            saveState();
            texturedCircleBuilder.setRadius(size / 2.0F);
            texturedCircleBuilder.setInnerRadius(height);
            texturedCircleBuilder.setCenter(centerX + half, centerY + half);
            GlState.enableTexture2D();
            float u1 = 0.0F;
            float v1 = 0.0F;
            float u2 = 1.0F;
            float v2 = 1.0F;
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glTexCoord2f(u2, v1);
            GL11.glVertex2f(centerX + size, centerY);
            GL11.glTexCoord2f(u1, v1);
            GL11.glVertex2f(centerX, centerY);
            GL11.glTexCoord2f(u1, v2);
            GL11.glVertex2f(centerX, centerY + size);
            GL11.glTexCoord2f(u2, v2);
            GL11.glVertex2f(centerX + size, centerY + size);
            GL11.glEnd();
            restoreState();
            texturedCircleBuilder.end();
        }
    }

    /**
     * The texture is bound before the size check, so a zero-sized call still leaves textureId
     * bound. The modern path builds a coloured quad task on the DEFAULT channel with v running 1
     * to 0. pass is given to the task and also selects submitFirst over submit to put the task at
     * the front of the queue.
     */
    public static void drawTextureQuad(double x, double y, double width, double height, int textureId, boolean pass) {
        GlState.bindTexture(textureId);
        if (width != 0.0D && height != 0.0D) {
            double u1 = 0.0D;
            double v1 = 1.0D;
            double u2 = 1.0D;
            double v2 = 0.0D;
            if (isModernVersion()) {
                RenderTask task = (new RenderTask(RenderChannel.DEFAULT, pass)).texture(new TextureIndex(textureId)).quadColored((float) x, (float) y, (float) width, (float) height, (float) width, (float) height, (float) u1, (float) v1, (float) u2, (float) v2, Color.WHITE);
                if (pass) {
                    RenderQueue.current().submitFirst(task);
                } else {
                    RenderQueue.current().submit(task);
                }
            } else {
                // The legacy quad uses the same flipped v order as drawTexturedRect, with white
                // coming from the current GL colour rather than an explicit reset.
                saveState();
                GlState.enableTexture2D();
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glTexCoord2d(u2, v1);
                GL11.glVertex2d(x + width, y);
                GL11.glTexCoord2d(u1, v1);
                GL11.glVertex2d(x, y);
                GL11.glTexCoord2d(u1, v2);
                GL11.glVertex2d(x, y + height);
                GL11.glTexCoord2d(u2, v2);
                GL11.glVertex2d(x + width, y + height);
                GL11.glEnd();
                restoreState();
            }

        }
    }

    /**
     * Identical to drawTextureQuad except that the modern task is built with quadRaw instead of
     * quadColored.
     */
    public static void drawRawTextureQuad(double x, double y, double width, double height, int textureId, boolean pass) {
        GlState.bindTexture(textureId);
        if (width != 0.0D && height != 0.0D) {
            double u1 = 0.0D;
            double v1 = 1.0D;
            double u2 = 1.0D;
            double v2 = 0.0D;
            if (isModernVersion()) {
                RenderTask task = (new RenderTask(RenderChannel.DEFAULT, pass)).texture(new TextureIndex(textureId)).quadRaw((float) x, (float) y, (float) width, (float) height, (float) width, (float) height, (float) u1, (float) v1, (float) u2, (float) v2, Color.WHITE);
                if (pass) {
                    RenderQueue.current().submitFirst(task);
                } else {
                    RenderQueue.current().submit(task);
                }
            } else {
                saveState();
                GlState.enableTexture2D();
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glTexCoord2d(u2, v1);
                GL11.glVertex2d(x + width, y);
                GL11.glTexCoord2d(u1, v1);
                GL11.glVertex2d(x, y);
                GL11.glTexCoord2d(u1, v2);
                GL11.glVertex2d(x, y + height);
                GL11.glTexCoord2d(u2, v2);
                GL11.glVertex2d(x + width, y + height);
                GL11.glEnd();
                restoreState();
            }

        }
    }

    /**
     * The legacy path saves and restores blend and texture the same way drawLine does, with
     * polygon smoothing on only for this quad. Vertices go out in the order 2, 1, 4, 3, so callers
     * must pass corners that produce a non-crossing outline in that order.
     */
    public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawQuad(x1, y1, x2, y2, x3, y3, x4, y4, color);
        } else {
            boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
            boolean tex = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
            if (!blend) {
                GlState.enableBlend();
            }

            if (tex) {
                GlState.disableTexture2D();
            }

            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            RendererFactory.instance.enable(GL11.GL_POLYGON_SMOOTH);
            GL11.glPushMatrix();
            GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D, color.getAlpha() / 255.0D);
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glVertex2d(x2, y2);
            GL11.glVertex2d(x1, y1);
            GL11.glVertex2d(x4, y4);
            GL11.glVertex2d(x3, y3);
            GL11.glEnd();
            GL11.glPopMatrix();
            RendererFactory.instance.disable(GL11.GL_POLYGON_SMOOTH);
            if (tex) {
                GlState.enableTexture2D();
            }

            if (!blend) {
                GlState.disableBlend();
            }

        }
    }

    /**
     * Relies on saveState for the cull, blend and texture changes. A three-vertex fan is one
     * triangle, emitted in the order 2, 1, 3.
     */
    public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3, Color color) {
        if (isModernVersion()) {
            ModernRenderer.drawTriangle(x1, y1, x2, y2, x3, y3, color);
        } else {
            saveState();
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            RendererFactory.instance.enable(GL11.GL_POLYGON_SMOOTH);
            GL11.glPushMatrix();
            GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D, color.getAlpha() / 255.0D);
            GL11.glBegin(GL11.GL_TRIANGLE_FAN);
            GL11.glVertex2d(x2, y2);
            GL11.glVertex2d(x1, y1);
            GL11.glVertex2d(x3, y3);
            GL11.glEnd();
            GL11.glPopMatrix();
            RendererFactory.instance.disable(GL11.GL_POLYGON_SMOOTH);
            restoreState();
        }
    }

    /**
     * Always draws with the depth test disabled.
     */
    public static void drawEntityAt(GameItem item, double size, double x, double y) {
        drawEntityIcon(item, size, x, y, false);
    }

    /**
     * The modern path does no drawing at call time. It wraps the work in a Supplier inside a
     * RenderTask, so the GUI scale and font width are read when the queue runs the task, not when
     * this method is called.
     */
    public static void drawEntityIcon(GameItem item, double size, double x, double y, boolean depthTest) {
        if (isModernVersion()) {
            Supplier<Object> supplier = () -> {
                ItemIconRenderer renderer = GameClient.itemRenderer();
                TransformStack matrix = TransformStack.create();
                matrix.push();
                double guiScale = AppSettings.instance.getWindow().getGuiScale();
                double scaleValue = size * guiScale;
                // The matrix is scaled first by the inverse of half the font width and then by
                // size × guiScale, then shifted by half a unit.
                float scaleX = 1.0F / (GameClient.getFont().width(GameClient.getWindow().getScaleFactor(), false) / 2.0F);
                matrix.scale(scaleX, scaleX, scaleX);
                matrix.scaleD(scaleValue, scaleValue, scaleValue);
                matrix.translate(0.5D, -0.5D, 0.0D);
                // From the checked runtime version on, positions are divided by size × guiScale
                // and multiplied back by guiScale, which gives x / size. Example: x = 40, size 2,
                // guiScale 2 gives 40 / 4 × 2 = 20.
                if (VersionInfo.getRuntimeVersion() >= VersionInfo.MC_1_20_6) {
                    renderer.renderItemModel(ModelTransforms.of(matrix), item, (int) (x / scaleValue * guiScale), (int) (y / scaleValue * guiScale));
                    return null;
                }
                renderer.renderItemInGui(item, (int) (x * scaleX), (int) (y * scaleX), matrix);
                return null;
            };
            RenderTask task = (new RenderTask(RenderChannel.MINECRAFT, false)).withSupplier(supplier);
            RenderQueue.current().submit(task);
        } else {
            GL11.glPushMatrix();
            // This local shadows the static blendEnabled field, so the flags that saveState and
            // restoreState share are left untouched here.
            boolean depthEnabled = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
            boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
            // The depth test is changed only when its current state differs from the one
            // requested.
            if (depthEnabled != depthTest) {
                if (depthTest) {
                    GlState.enableDepthTest();
                } else {
                    GlState.disableDepthTest();
                }
            }

            if (!blendEnabled) {
                GlState.enableBlend();
            }

            ItemIconRenderer renderer = GameClient.itemRenderer();
            float originalZ = renderer.getZLevel();
            // The renderer's z-level is set to 110 for this draw and set back to the saved value
            // afterwards.
            renderer.setZLevel(110.0F);
            LightingHelper.enable();
            LightingHelper.disable();
            // The matrix is scaled by size and the position is divided by size, so the icon still
            // lands at (x, y) on screen. Example: size 0.5 and x = 100 draw at 200 in scaled
            // units, which is 100 on screen.
            double invScale = 1.0D / size;
            GL11.glScaled(size, size, size);
            renderer.renderItemWithOrigin(GameClient.getMouseX(), GameClient.getMouseY(), item, (int) (x * invScale), (int) (y * invScale));
            GL11.glScaled(invScale, invScale, invScale);
            LightingHelper.enable();
            renderer.setZLevel(originalZ);
            // put the depth test back the way it was found
            if (depthEnabled != depthTest) {
                if (depthEnabled) {
                    GlState.enableDepthTest();
                } else {
                    GlState.disableDepthTest();
                }
            }

            if (!blendEnabled) {
                GlState.disableBlend();
            }

            GL11.glPopMatrix();
        }
    }

    /**
     * Ids below 1 draw nothing; any other id is resolved through ItemType.byId and drawn without
     * depth testing.
     */
    public static void drawItem(int type, double size, double x, double y) {
        if (type >= 1) {
            ItemType itemType = ItemType.byId(type);
            drawEntityAt(GameItem.of(itemType), size, x, y);
        }
    }

    /**
     * Maps each 0–255 component to 0–1. Example: red 128 becomes about 0.502.
     */
    public static void setColor(Color color) {
        RendererFactory.instance.setColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
    }

    /**
     * Always passes rounding 15 through to drawRoundedRectFull.
     */
    public static void drawRoundedRectWithRadius(double x, double y, double width, double height, Color color, boolean outline, float outlineWidth, float blurStrength, float softness, Color outlineColor) {
        drawRoundedRectFull(x, y, width, height, color, outline, outlineWidth, blurStrength, softness, outlineColor, 15);
    }

    /**
     * Places one-unit dashes every 2 units from x. Example: length 5 puts dashes at offsets 0, 2
     * and 4. Zero or negative length draws nothing. Each dash is a separate drawLine call.
     */
    public static void drawDottedLine(double x, double y, double length, Color color) {
        for (double offset = 0.0D; offset < length; offset += 2.0D) {
            drawHorizontalLine(x + offset, y, 1.0D, 1.0F, color);
        }

    }

    /**
     * Only the legacy path draws; on modern runtimes this method does nothing. blurRadius is 0.5
     * unless radius is exactly 0, so totalRadius is radius + 1 in the usual case. thickness serves
     * as the builder's corner radius and also drives the box growth.
     */
    public static void drawRoundedOutline(double x, double y, double width, double height, float radius, float thickness) {
        if (width != 0.0D && height != 0.0D) {
            if (!isModernVersion()) {
                float blurRadius = radius == 0.0F ? 0.0F : 0.5F;
                float totalRadius = radius + blurRadius * 2.0F;
                float thicknessValue = thickness;
                float softness = Math.max(0.0F, totalRadius - thicknessValue);
                // Example: radius 2 and thickness 3 give totalRadius 3 and softness 0. x moves
                // left 2.5, y moves up 3, height grows by 4.5 and width by 3.
                if (totalRadius != 0.0F) {
                    x -= thicknessValue - 0.5D;
                    y -= thicknessValue;
                    height += thicknessValue * 1.5D;
                    width += thicknessValue * 1.0F;
                }

                cornerBuilder.begin();
                cornerBuilder.setSoftness(softness);
                cornerBuilder.setBounds((float) x + totalRadius, (float) y + totalRadius, (float) (x + width) - totalRadius, (float) (y + height) - totalRadius);
                cornerBuilder.setRadius(thicknessValue);
                saveState();
                // Texturing is re-enabled after saveState turned it off, and the quad carries the
                // same flipped texture coordinates as drawTexturedRect. No colour is set here, so
                // the current GL colour applies.
                GlState.enableTexture2D();
                float u1 = 0.0F;
                float v1 = 1.0F;
                float u2 = 1.0F;
                float v2 = 0.0F;
                GL11.glBegin(GL11.GL_QUADS);
                GL11.glTexCoord2f(u2, v1);
                GL11.glVertex2d(x + width, y);
                GL11.glTexCoord2f(u1, v1);
                GL11.glVertex2d(x, y);
                GL11.glTexCoord2f(u1, v2);
                GL11.glVertex2d(x, y + height);
                GL11.glTexCoord2f(u2, v2);
                GL11.glVertex2d(x + width, y + height);
                GL11.glEnd();
                restoreState();
                cornerBuilder.end();
            }
        }
    }

    public static void drawVerticalLine(double x, double y, double length, float width, Color color) {
        drawLine(x, y, x, y + length, width, color);
    }

    public static void drawHorizontalLine(double x, double y, double length, float width, Color color) {
        drawLine(x, y, x + length, y, width, color);
    }

    // Remembers the GL flags that restoreState puts back afterwards.
    private static void saveState() {
        // Does nothing on modern runtimes or while disabled is true. Otherwise it disables culling
        // if on, enables blending if off, disables 2D textures if on, sets standard alpha blending
        // and pushes the matrix.
        if (!isModernVersion() && !disabled) {
            cullFaceEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
            blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
            textureEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
            if (cullFaceEnabled) {
                GlState.disableCull();
            }

            if (!blendEnabled) {
                GlState.enableBlend();
            }

            if (textureEnabled) {
                GlState.disableTexture2D();
            }

            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glPushMatrix();
        }
    }

    /**
     * Pops the matrix first, then reverses only the toggles that saveState actually made. Each
     * call must match exactly one earlier saveState, or the matrix stack and the flags fall out of
     * step.
     */
    private static void restoreState() {
        if (!isModernVersion() && !disabled) {
            GL11.glPopMatrix();
            if (textureEnabled) {
                GlState.enableTexture2D();
            }

            if (!blendEnabled) {
                GlState.disableBlend();
            }

            if (cullFaceEnabled) {
                GlState.enableCull();
            }

        }
    }

    /**
     * Walks the border in steps of 2, placing a 1-unit dash at each stop; the dash count is width
     * + height, truncated. phase selects the side being walked: 0 goes right along the top, 1 goes
     * down the right side, then 2 and 3 return.
     */
    public static void drawDashedRect(double x, double y, double width, double height, Color color) {
        double lastX = 0.0D;
        double lastY = 0.0D;
        int maxGaps = (int) ((width + height) * 2.0D / 2.0D);
        int phase = 0;

        for (int j = 0; j < maxGaps; ++j) {
            drawHorizontalLine(x + lastX, y + lastY, 1.0D, 1.0F, color);
            if (phase == 0) {
                // A step past the top-right corner carries its excess onto the right side.
                // Example: width 9, stepping from 8 to 10 gives lastX 9 and lastY 1.
                lastX += 2.0D;
                if (lastX >= width) {
                    if (lastX > width) {
                        lastY += lastX - width;
                        lastX = width;
                    }

                    phase = 1;
                }
            } else if (phase == 1) {
                // The same carry applies at the bottom-right corner: any overshoot beyond height
                // moves back along the bottom edge.
                lastY += 2.0D;
                if (lastY >= height) {
                    if (lastY > height) {
                        lastX -= lastY - height;
                        lastY = height;
                    }

                    phase = 2;
                }
            } else if (phase == 2) {
                lastX -= 2.0D;
                if (lastX <= 0.0D) {
                    if (lastX < width) {
                        lastY -= 0.0D - lastX;
                    }
                    lastX = 0.0D;

                    phase = 3;
                }
            } else if (phase == 3) {
                lastY -= 2.0D;
                if (lastY <= 0.0D) {
                    if (lastY < height) {
                        lastX += 0.0D - lastY;
                    }
                    lastY = 0.0D;

                    phase = 0;
                }
            }
        }

    }

    /**
     * Only the legacy path draws. When the fill and border colours are equal, a single filled
     * rectangle is drawn.
     */
    public static void drawBorderedRoundRect(double x, double y, double width, double height, double thickness, Color fillColor, Color borderColor) {
        if (!isModernVersion()) {
            if (fillColor.equals(borderColor)) {
                double offset = 0.0D;
                drawFilledRectD(x, y, width - offset, height - offset, fillColor);
            } else {
                // The box is shifted left by thickness and grown by thickness in width and height,
                // and the fill then uses the original size. The border is four quads around it:
                // top and bottom strips, plus left and right strips between them. Example: x = 10,
                // y = 10, w = 20, h = 10, t = 2 fills 8–28 × 10–20, with the top strip at y 8–10,
                // the bottom at 20–22, the left at x 6–8 and the right at 28–30.
                x -= thickness;
                height += thickness;
                width += thickness;
                drawFilledRectD(x, y, width - thickness, height - thickness, fillColor);
                saveState();
                // Sixteen vertices exceed what the single-quad draws use, so this goes through
                // altVertexBuffer.
                ShapeBuffer buffer = altVertexBuffer;
                buffer.begin();
                setColor(borderColor);
                buffer.vertex((float) (x - thickness), (float) (y - thickness));
                buffer.vertex((float) (x + width), (float) (y - thickness));
                buffer.vertex((float) (x + width), (float) y);
                buffer.vertex((float) (x - thickness), (float) y);
                buffer.vertex((float) (x - thickness), (float) (y + height - thickness));
                buffer.vertex((float) (x + width), (float) (y + height - thickness));
                buffer.vertex((float) (x + width), (float) (y + height));
                buffer.vertex((float) (x - thickness), (float) (y + height));
                buffer.vertex((float) (x - thickness), (float) y);
                buffer.vertex((float) x, (float) y);
                buffer.vertex((float) x, (float) (y + height - thickness));
                buffer.vertex((float) (x - thickness), (float) (y + height - thickness));
                buffer.vertex((float) (x + width - thickness), (float) y);
                buffer.vertex((float) (x + width), (float) y);
                buffer.vertex((float) (x + width), (float) (y + height - thickness));
                buffer.vertex((float) (x + width - thickness), (float) (y + height - thickness));
                buffer.draw();
                GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
                restoreState();
            }

        }
    }

    /**
     * Centred on the screen using GameClient's width and height. The quad is a square of side 2 ×
     * radius. Example: an 800 × 600 screen with radius 50 gives a quad from 350 to 450 across and
     * 250 to 350 down.
     */
    public static void drawCircle(double radius, double innerRadius, double angle) {
        if (!isModernVersion()) {
            ringBuilder.begin();
            ringBuilder.setRadius((float) radius);
            ringBuilder.setInnerRadius((float) innerRadius);
            ringBuilder.setAngle((float) angle);
            ringBuilder.setCenter(GameClient.getWidth() / 2.0F, GameClient.getHeight() / 2.0F);
            saveState();
            float cx = GameClient.getWidth() / 2.0F, cy = GameClient.getHeight() / 2.0F, r = (float) radius;
            vertexBuffer.begin();
            vertexBuffer.vertex(cx - r, cy - r);
            vertexBuffer.vertex(cx + r, cy - r);
            vertexBuffer.vertex(cx + r, cy + r);
            vertexBuffer.vertex(cx - r, cy + r);
            vertexBuffer.draw();
            restoreState();
            ringBuilder.end();
        }
    }

    // Evaluated once, then cached.
    public static boolean checkCompatibility() {
        // The result is true only when a session exists and no token is set. It is computed on the
        // first call only, so later changes to either field are not seen.
        if (!compatChecked) {
            compatible = ClientState.session != null && ClientState.token == null;
            compatChecked = true;
        }

        return compatible;
    }

    /**
     * On legacy runtimes this reads the pending GL error code, which also clears it in GL; the
     * code is not returned.
     */
    public static void checkGLError(String label) {
        if (!isModernVersion()) {
            GL11.glGetError();
        }
    }

    /**
     * Does nothing on modern runtimes. It sets up both buffers and creates a fresh instance of
     * every builder and renderer, replacing any earlier ones. Legacy shape draws need this to have
     * run first.
     */
    public static void initialize() {
        if (!isModernVersion()) {
            vertexBuffer.setup(8, GL11.GL_QUADS, 2);
            altVertexBuffer.setup(40, GL11.GL_QUADS, 2);
            roundRectBuilder = new RoundRectBuilder();
            rectBuilder = new RectRenderer();
            circleBuilder = new CircleBuilder();
            arcBuilder = new ArcRenderer();
            rotatedBuilder = new RotatedBuilder();
            outlineBuilder = new OutlineBuilder();
            textureRenderer = new TextureRenderer();
            cornerBuilder = new CornerRenderer();
            ringBuilder = new RingRenderer();
            texturedCircleBuilder = new TexturedCircleBuilder();
            roundedBuilder = new RoundedBuilder();
            shadowRenderer = new ShadowRenderer();
        }
    }

    /**
     * Legacy-only: passes mode 1 with the given size to Viewport.apply.
     */
    public static void applyViewport(int width, int height) {
        if (!isModernVersion()) {
            Viewport.apply(1, width, height);
        }
    }

    /**
     * The viewport (mode 0) is applied only on legacy runtimes, but the doubling scale on every
     * axis is applied on both paths.
     */
    public static void applyScaledViewport(int width, int height) {
        if (!isModernVersion()) {
            Viewport.apply(0, width, height);
        }
        RendererFactory.instance.scale(2.0F, 2.0F, 2.0F);
    }

    public static void applyScreenViewport() {
        applyViewport(GameClient.getWidth(), GameClient.getHeight());
    }

    public static void applyScaledScreenViewport() {
        applyScaledViewport(GameClient.getWidth(), GameClient.getHeight());
    }

    /**
     * Re-queries VersionInfo on every call, so each draw method decides its path at call time;
     * versions at or above 37 count as modern.
     */
    public static boolean isModernVersion() {
        if (VersionInfo.getRuntimeVersion() >= 37) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the active flag, not the disabled field, and returns true until setActive(true) is
     * called.
     */
    public static boolean isDisabled() {
        return !active;
    }

    public static void drawBlurShadow(double x, double y, double width, double height) {
        // Legacy path only: the modern path has no shadow shader.
        if (width != 0.0D && height != 0.0D && !isModernVersion()) {
            // The box is moved up 1 and grown by 1 in height, as in drawRectOutline, and the quad
            // extends 12 units past each edge for the shadow to cover. Example: x = 10, width 100
            // gives a quad from -2 to 122.
            float blurRadius = 12.0F;
            y -= 1.0D;
            height += 1.0D;
            shadowRenderer.begin();
            shadowRenderer.setBounds((float) x, (float) y, (float) width, (float) height);
            saveState();
            float range = blurRadius;
            vertexBuffer.begin();
            vertexBuffer.vertex((float) x - range, (float) y - range);
            vertexBuffer.vertex((float) (x + width + range), (float) y - range);
            vertexBuffer.vertex((float) (x + width + range), (float) (y + height + range));
            vertexBuffer.vertex((float) x - range, (float) (y + height + range));
            vertexBuffer.draw();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreState();
            shadowRenderer.end();
        }
    }

    static {
        // The buffers exist before initialize runs. active starts false and disabled starts false,
        // so saveState and restoreState work by default.
        vertexBuffer = new ShapeBuffer();
        altVertexBuffer = new ShapeBuffer();
        setActive(false);
        disabled = false;
    }
}
