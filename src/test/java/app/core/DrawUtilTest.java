/*
 * Draws through the client into a hidden GL window and checks pixels read back in GUI units. Each
 * test opens a window with GlWindow.open, draws with DrawUtil, and probes the result with expect.
 * expect does not fail at once; it adds the shape name and the actual pixel to misses, and one
 * assertion at the end reports every miss together. The shape test places each shape in its own
 * 30-unit cell on a grid, so that shapes cannot overlap one another's probes.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Draws through the client into a hidden window's GL context and reads the pixels back. Run under xvfb-run -a. */
class DrawUtilTest {

  @TempDir File dir;
  Minecraft game;
  /**
   * Failed probes, each holding the shape name, the probed point and the pixel actually found
   * there.
   */
  final List<String> misses = new ArrayList<>();

  @BeforeEach
  void open() {
    game = GlWindow.open(dir);
  }

  /** Whether a pixel within reach (GUI units) of x, y has the colour, each channel within 60. */
  static boolean near(double x, double y, double reach, Color c) {
    // Steps of 0.5 in both directions: reach 0 probes only the point itself, and reach 0.5 probes
    // a 3 by 3 grid of nine points.
    for (double dx = -reach; dx <= reach; dx += 0.5) {
      for (double dy = -reach; dy <= reach; dy += 0.5) {
        int[] p = GlWindow.gui(x + dx, y + dy);
        // Each channel must differ by less than 60; for example 128 matches 128 but not the 255 of
        // pure red.
        if (Math.abs(p[0] - c.getRed()) < 60 && Math.abs(p[1] - c.getGreen()) < 60 && Math.abs(p[2] - c.getBlue()) < 60) return true;
      }
    }
    return false;
  }

  void expect(String shape, double x, double y, double reach, Color c) {
    if (!near(x, y, reach, c)) misses.add(shape + " at " + x + "," + y + " " + java.util.Arrays.toString(GlWindow.gui(x, y)));
  }

  @Test
  void everyShapeLandsWhereAndInTheColourAsked() {
    Color r = Color.RED, g = Color.GREEN, b = Color.BLUE, w = Color.WHITE, k = Color.BLACK;
    // Loading a path that does not exist still yields a texture id, and shapes drawn with it are
    // expected to come out white.
    int missing = TextureIndex.load("/no/such/art.png").id;
    int[] at = {10, 10};
    // Cells are 46 apart: x runs 10, 56, ..., 378, and the next step, 424, passes 380, so x goes
    // back to 10 and y grows by 46, giving nine cells per row.
    Runnable next = () -> { at[0] += 46; if (at[0] > 380) { at[0] = 10; at[1] += 46; } };
    int x = at[0], y = at[1];
    DrawUtil.drawFilledRect(x, y, 30, 30, r); expect("filled", x + 15, y + 15, 0, r); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawRoundedRect(x, y, 30, 30, b); expect("rounded", x + 15, y + 15, 0, b); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawShadowRect(x, y, 30, 30, r, true, 1.5F, 3F); expect("shadowRect", x + 15, y + 15, 0, r); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawShadowRectAlpha(x, y, 30, 30, g, 1.5F); expect("shadowRectAlpha", x + 15, y + 15, 0, g); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawRoundedRectFull(x, y, 30, 30, r, false, 2F, 4F, 1F, null, 15); expect("roundedFull", x + 15, y + 15, 0, r); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawRoundedRectShadow(x, y, 30, 30, g, 2F, 4F, 15); expect("roundedShadow", x + 15, y + 15, 0, g); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawRoundedRectGradient(x, y, 30, 30, b, 4F, 2F, 2F); expect("gradient", x + 15, y + 15, 0, b); next.run(); x = at[0]; y = at[1];
    // The outline is probed on its bottom edge, and the black centre shows it is hollow.
    DrawUtil.drawRectOutline(x, y, 30, 30, 2F, 2F, r); expect("outline edge", x + 15, y + 30, 0.5, r); expect("outline inside", x + 15, y + 15, 0, k); next.run(); x = at[0]; y = at[1];
    // The border lies outside the fill, so it is probed 1.5 units above the top edge.
    DrawUtil.drawBorderedRoundRect(x, y, 30, 30, 3, r, g); expect("bordered fill", x + 12, y + 15, 0, r); expect("bordered border", x + 12, y - 1.5, 0, g); next.run(); x = at[0]; y = at[1];
    // A corner of the cell lies outside the circle and stays black.
    DrawUtil.drawFilledCircle(x, y, 30, 4, b); expect("circle", x + 15, y + 15, 0, b); expect("circle corner", x + 1, y + 1, 0, k); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawRoundedRectWithBorder(x, y, 30, 4, g, 2, null); expect("circle with border", x + 15, y + 15, 0, g); next.run(); x = at[0]; y = at[1];
    // A full 360-degree arc with thickness 4 leaves a band at the edge and a black centre.
    DrawUtil.drawArc(x, y, 30, 360, 4, r); expect("arc band", x + 30, y + 15, 0.5, r); expect("arc hole", x + 15, y + 15, 0, k); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawLine(x, y + 15, x + 30, y + 15, 2, g); expect("line", x + 15, y + 15, 0.5, g); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawVerticalLine(x + 15, y, 30, 2, b); expect("vertical", x + 15, y + 15, 0.5, b); next.run(); x = at[0]; y = at[1];
    // Only half intensity, 128, is expected, because smoothing blends the dots with the black
    // background.
    DrawUtil.drawDottedLine(x, y + 15, 30, r); expect("dotted, smoothed to half", x + 10, y + 15, 1, new Color(128, 0, 0)); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawDashedRect(x, y, 30, 30, g); expect("dashed, smoothed to half", x + 30, y + 16, 1, new Color(0, 128, 0)); next.run(); x = at[0]; y = at[1];
    // Turned by 45 degrees, the bar still covers the centre but leaves the point 3 units below the
    // top black.
    DrawUtil.drawRotatedRect(x, y, 30, 8, 1, 45, 0, b); expect("rotated", x + 15, y + 15, 0, b); expect("rotated off axis", x + 15, y + 3, 0, k); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawQuad(x, y, x + 30, y, x + 30, y + 30, x, y + 30, r); expect("quad", x + 15, y + 15, 0, r); next.run(); x = at[0]; y = at[1];
    // The apex points down, so a point near the bottom-left corner falls outside the triangle.
    DrawUtil.drawTriangle(x, y, x + 30, y, x + 15, y + 30, g); expect("triangle", x + 15, y + 10, 0, g); expect("triangle outside", x + 2, y + 28, 0, k); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawTexturedRect(x, y, 30, 30, 1F, 0F, 1F, missing); expect("textured", x + 15, y + 15, 0, w); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawTextureQuad(x, y, 30, 30, missing, false); expect("texture quad", x + 15, y + 15, 0, w); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawRawTextureQuad(x, y, 30, 30, missing, false); expect("raw quad", x + 15, y + 15, 0, w); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawShapeWithTexture(x, y, 30, 4, r, new TextureIndex(missing)); expect("textured circle", x + 15, y + 15, 0, r); next.run(); x = at[0]; y = at[1];
    // The icon covers the probe 8 units in but stops before the probe 20 units in.
    DrawUtil.drawItem(1, 1.0, x, y); expect("item icon", x + 8, y + 8, 0, w); expect("item icon size", x + 20, y + 20, 0, k); next.run(); x = at[0]; y = at[1];
    DrawUtil.drawCenteredText("W", x + 15, y + 15, 30, 30, g); expect("text", x + 15, y + 15, 10, g); next.run(); x = at[0]; y = at[1];
    // The white backdrop lets the blur shadow show as grey: darker (135) inside and lighter (215)
    // towards its edge.
    DrawUtil.drawFilledRect(x, y, 30, 30, w);
    DrawUtil.drawBlurShadow(x + 8, y + 8, 14, 14); expect("blur shadow", x + 6, y + 15, 0, new Color(135, 135, 135)); expect("past shadow", x + 1, y + 15, 0, new Color(215, 215, 215)); next.run(); x = at[0]; y = at[1];
    // Shapes drawn without a colour take the current GL colour, so it is set to white first.
    GL11Color.white();
    // The rounded outline sits half a unit left of x, outside the box, and leaves the inside
    // black.
    DrawUtil.drawRoundedOutline(x, y, 30, 30, 2, 2); expect("rounded outline", x - 0.5, y + 15, 0.5, w); expect("rounded outline inside", x + 15, y + 15, 0, k);
    assertEquals(List.of(), misses);
  }

  @Test
  void ringIsCentredOnTheWindowAndGlCallsWorkOnTheContext() {
    // Both viewports are applied before drawing.
    DrawUtil.applyScaledScreenViewport();
    DrawUtil.applyScreenViewport();
    GL11Color.white();
    DrawUtil.drawCircle(20, 14, 360);
    // The ring is probed at 213.5, 120 as the window centre; its band lies 17 units to the right,
    // between the radii 14 and 20.
    expect("ring", 213.5 + 17, 120, 0.5, Color.WHITE);
    expect("ring hole", 213.5, 120, 0, Color.BLACK);
    assertEquals(List.of(), misses);
    float[] before = new float[16], after = new float[16];
    glGetFloatv(GL_MODELVIEW_MATRIX, before);
    DrawUtil.drawRing3D(5, 64, 5, 16, 1, 2, Color.RED);
    glGetFloatv(GL_MODELVIEW_MATRIX, after);
    // The model-view matrix must be the same before and after, so the ring's move into place is
    // undone.
    assertArrayEquals(before, after, "the 3D ring's move to its place is undone after it");
    glEnable(0x1234);
    // checkGLError reads and clears the pending error, so glGetError reports none afterwards.
    DrawUtil.checkGLError("after bad enum");
    assertEquals(GL_NO_ERROR, glGetError());
    ClientState.session = "s";
    assertTrue(DrawUtil.checkCompatibility());
    ClientState.token = "t";
    // The result of the first check is kept, so setting the token afterwards does not change it.
    assertTrue(DrawUtil.checkCompatibility(), "the first answer is kept");
  }

  @Test
  void modernPathQueuesShapesUntilTheRenderHookDrawsThem() {
    // On this newer version, draws are queued and nothing reaches the window until onRender2D
    // runs.
    Minecraft.setVersion(GameVersion.MC_1_21_4.getId());
    try {
      DrawUtil.drawFilledRect(10, 10, 30, 30, Color.RED);
      DrawUtil.drawRoundedRectFull(60, 10, 30, 30, Color.GREEN, true, 2F, 4F, 1F, Color.BLUE, 15);
      expect("queued", 25, 25, 0, Color.BLACK);
      Bootstrap.instance.onRender2D(0F);
      expect("rect", 25, 25, 0, Color.RED);
      expect("rounded", 75, 25, 0, Color.GREEN);
      expect("its outline", 60, 25, 0.5, Color.BLUE);
      assertEquals(List.of(), misses);
    } finally {
      // The older version is restored even if a check fails, so later tests draw straight to the
      // window.
      Minecraft.setVersion(GameVersion.MC_1_8_9.getId());
    }
  }

  /** Sets the GL colour that uncoloured shapes take. */
  static final class GL11Color {
    static void white() {
      glColor4f(1, 1, 1, 1);
    }
  }
}
