package app.core;

import java.awt.Color;

/**
 * The renderer for games on the modern pipeline: each shape becomes triangles in a task on the
 * frame's RenderQueue, drawn when the client's 2D render hook flushes it.
 */
public class ModernRenderer implements Renderer {
    private static final int CORNER_STEPS = 8;
    private static final int CIRCLE_STEPS = 48;

    private static RenderTask task() {
        return new RenderTask(RenderChannel.DEFAULT, false);
    }

    /** Fills the polygon (x, y pairs, convex) from its first point. */
    private static RenderTask fan(RenderTask task, float[] p, Color color) {
        for (int i = 2; i + 3 < p.length; i += 2) {
            task.triangle(p[0], p[1], p[i], p[i + 1], p[i + 2], p[i + 3], color);
        }
        return task;
    }

    /** Fills the band between two outlines with the same number of points. */
    private static RenderTask band(float[] outer, float[] inner, boolean closed, Color color) {
        RenderTask task = task();
        int n = outer.length / 2;
        for (int i = 0; i < (closed ? n : n - 1); i++) {
            int j = (i + 1) % n;
            task.triangle(outer[i * 2], outer[i * 2 + 1], outer[j * 2], outer[j * 2 + 1], inner[i * 2], inner[i * 2 + 1], color);
            task.triangle(outer[j * 2], outer[j * 2 + 1], inner[j * 2], inner[j * 2 + 1], inner[i * 2], inner[i * 2 + 1], color);
        }
        return task;
    }

    /** Points round a rect whose corners (bits 1, 2, 4, 8 from top left clockwise) are rounded by r. */
    private static float[] roundedRect(float x, float y, float w, float h, float r, int sides) {
        r = Math.max(0.0F, Math.min(r, Math.min(w, h) / 2.0F));
        float[] cx = {x + r, x + w - r, x + w - r, x + r};
        float[] cy = {y + r, y + r, y + h - r, y + h - r};
        float[] p = new float[4 * (CORNER_STEPS + 1) * 2];
        int k = 0;
        for (int c = 0; c < 4; c++) {
            boolean round = (sides & (1 << c)) != 0;
            for (int s = 0; s <= CORNER_STEPS; s++) {
                double a = Math.toRadians(180 + 90 * c + 90.0 * s / CORNER_STEPS);
                float px = round ? (float) Math.cos(a) * r : (c == 1 || c == 2 ? r : -r);
                float py = round ? (float) Math.sin(a) * r : (c >= 2 ? r : -r);
                p[k++] = cx[c] + px;
                p[k++] = cy[c] + py;
            }
        }
        return p;
    }

    /** Points round an arc from 0 degrees clockwise to the angle. */
    private static float[] arc(float cx, float cy, float r, float angle, int steps) {
        float[] p = new float[(steps + 1) * 2];
        for (int i = 0; i <= steps; i++) {
            double a = Math.toRadians(angle * i / steps);
            p[i * 2] = cx + (float) Math.cos(a) * r;
            p[i * 2 + 1] = cy + (float) Math.sin(a) * r;
        }
        return p;
    }

    private static void submit(RenderTask task) {
        RenderQueue.current().submit(task);
    }

    public static void drawFilledRect(float x, float y, float width, float height, Color color) {
        submit(fan(task(), new float[] {x, y, x + width, y, x + width, y + height, x, y + height}, color));
    }

    /** A width x height rect round the centre of the width-sided square at x, y, turned by angle + rotation degrees. */
    public static void drawRotatedRect(float x, float y, float width, float height, float lineWidth, float angle, float rotation, Color color) {
        double t = Math.toRadians(angle + rotation);
        float cx = x + width / 2.0F;
        float cy = y + width / 2.0F;
        float[] p = new float[8];
        float[][] corners = {{-width / 2, -height / 2}, {width / 2, -height / 2}, {width / 2, height / 2}, {-width / 2, height / 2}};
        for (int i = 0; i < 4; i++) {
            p[i * 2] = cx + (float) (corners[i][0] * Math.cos(t) - corners[i][1] * Math.sin(t));
            p[i * 2 + 1] = cy + (float) (corners[i][0] * Math.sin(t) + corners[i][1] * Math.cos(t));
        }
        submit(fan(task(), p, color));
    }

    public static void drawLine(float x1, float y1, float x2, float y2, float lineWidth, Color color) {
        float len = (float) Math.hypot(x2 - x1, y2 - y1);
        if (len == 0.0F) {
            return;
        }
        float nx = -(y2 - y1) / len * lineWidth / 2.0F;
        float ny = (x2 - x1) / len * lineWidth / 2.0F;
        submit(fan(task(), new float[] {x1 + nx, y1 + ny, x2 + nx, y2 + ny, x2 - nx, y2 - ny, x1 - nx, y1 - ny}, color));
    }

    /** A band thickness wide inside the circle of diameter radius + thickness centred at x + radius/2. */
    public static void drawArc(float x, float y, float radius, float angle, float thickness, Color color) {
        float outer = (radius + thickness) / 2.0F;
        float cx = x + radius / 2.0F;
        float cy = y + radius / 2.0F;
        submit(band(arc(cx, cy, outer, angle, CIRCLE_STEPS), arc(cx, cy, outer - thickness, angle, CIRCLE_STEPS), false, color));
    }

    /** A circle of diameter radius at x, y, over a border bar when a border colour is given. */
    public static void drawRoundedRectWithBorder(float x, float y, float radius, float height, Color color, float thickness, Color borderColor) {
        if (borderColor != null) {
            drawFilledRect(x + radius / 2.0F - thickness / 2.0F, y - height / 2.0F, thickness, radius + height, borderColor);
        }
        submit(fan(task(), arc(x + radius / 2.0F, y + radius / 2.0F, radius / 2.0F, 360.0F, CIRCLE_STEPS), color));
    }

    public static void drawRoundedRectFull(float x, float y, float width, float height, Color color, boolean outline, float outlineWidth, float blurStrength, float softness, Color outlineColor, int rounding) {
        if (outline) {
            drawRectOutline(x, y, width, height, blurStrength, outlineWidth, outlineColor);
        }
        submit(fan(task(), roundedRect(x, y, width, height, blurStrength, rounding), color));
    }

    public static void drawRoundedRectShadow(double x, double y, double width, double height, float blurStrength, float outlineWidth, int rounding, Color color) {
        submit(fan(task(), roundedRect((float) x, (float) y, (float) width, (float) height, outlineWidth, rounding), color));
    }

    /** The outline, strokeWidth wide on the edge of the rect with corners of radius outlineWidth. */
    public static void drawRectOutline(float x, float y, float width, float height, float outlineWidth, float strokeWidth, Color color) {
        float s = strokeWidth / 2.0F;
        submit(band(roundedRect(x - s, y - s, width + 2 * s, height + 2 * s, outlineWidth + s, 15),
                roundedRect(x + s, y + s, width - 2 * s, height - 2 * s, Math.max(0.0F, outlineWidth - s), 15), true, color));
    }

    public static void drawRoundedRectGradient(float x, float y, float width, float height, Color color, float radius, float softness, float spread) {
        submit(fan(task(), roundedRect(x, y, width, height, radius, 15), color));
    }

    /** The texture inside the circle of diameter width at x, y, tinted by the colour. */
    public static void drawShapeWithTexture(float x, float y, float width, float height, Color color, TextureIndex texture) {
        float r = width / 2.0F;
        float[] p = arc(x + r, y + r, r, 360.0F, CIRCLE_STEPS);
        Color tint = color != null ? color : Color.WHITE;
        RenderTask task = task().texture(texture);
        for (int i = 2; i + 3 < p.length; i += 2) {
            task.vertex(p[0], p[1], (p[0] - x) / width, (p[1] - y) / width, tint);
            task.vertex(p[i], p[i + 1], (p[i] - x) / width, (p[i + 1] - y) / width, tint);
            task.vertex(p[i + 2], p[i + 3], (p[i + 2] - x) / width, (p[i + 3] - y) / width, tint);
        }
        submit(task);
    }

    public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, Color color) {
        submit(task().triangle((float) x2, (float) y2, (float) x1, (float) y1, (float) x4, (float) y4, color)
                .triangle((float) x2, (float) y2, (float) x4, (float) y4, (float) x3, (float) y3, color));
    }

    public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3, Color color) {
        submit(task().triangle((float) x2, (float) y2, (float) x1, (float) y1, (float) x3, (float) y3, color));
    }
}
