/*
 * Exercises the drawing helpers and the colour maths. Each test that draws calls GlWindow.open,
 * which loads the game over the shared hidden window and clears it to black, then draws with the
 * code under test and reads single pixels back. The ring test draws the same ring on the 1.8.9 and
 * 1.21.4 builder paths, restoring 1.8.9 in a finally block. The colour and modifier tests need no
 * GL, and only the contrast test creates a game, because the theme comes from the loaded config.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;
import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The 3D ring, the renderer choice, colours and text. GL parts run under xvfb-run -a. */
class RenderPartsTest {

  /**
   * Gives each test its own directory for the config file that opening the window or creating the
   * game points at.
   */
  @TempDir File dir;

  @Test
  void ringIn3dFadesTowardsItsTopOnBothBuilderPaths() {
    GlWindow.open(dir);
    // The finally block restores 1.8.9 even when an assertion fails partway through a version.
    for (GameVersion version : new GameVersion[] {GameVersion.MC_1_8_9, GameVersion.MC_1_21_4}) {
      Minecraft.setVersion(version.getId());
      try {
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        glMatrixMode(GL_MODELVIEW);
        glLoadIdentity();
        RenderUtil.setupFrame(0F);
        glTranslatef(0, -1, 0);
        RenderUtil.drawCircle(32, 3, 2, Color.RED);
        RenderUtil.resetState();
        // Column 427 is the middle of the 854-wide window. The ring is strongly red with little
        // green at row 160, dimmer by more than 60 but not black at row 320, and black at row 460
        // above it.
        int[] low = GlWindow.pixel(427, 160);
        int[] high = GlWindow.pixel(427, 320);
        assertTrue(low[0] > 150 && low[1] < 20, version + " bottom " + low[0]);
        assertTrue(high[0] < low[0] - 60 && high[0] > 0, version + " top " + high[0]);
        assertEquals(0, GlWindow.pixel(427, 460)[0], version + " above the ring");
      } finally {
        Minecraft.setVersion(GameVersion.MC_1_8_9.getId());
      }
    }
  }

  @Test
  void rendererFollowsTheVersionAndAnswersFromGl() {
    GlWindow.open(dir);
    // The renderer's class follows DrawUtil.isModernVersion.
    assertEquals(DrawUtil.isModernVersion() ? ModernRenderer.class : LegacyRenderer.class, RendererFactory.instance.getClass());
    // isEnabled reads GL state set directly with glEnable, and disable goes through to GL.
    glEnable(GL_BLEND);
    assertTrue(RendererFactory.instance.isEnabled(GL_BLEND));
    RendererFactory.instance.disable(GL_BLEND);
    assertFalse(glIsEnabled(GL_BLEND));
  }

  @Test
  void coloursMeetContrastAndFollowTheTheme() {
    Config.file = new File(dir, "client-config.json");
    Minecraft.create();
    // The cached colour meets a contrast of at least 3.9 against the default 45, 45, 45, and the
    // same arguments return the same instance.
    Color bright = ColorUtils.cachedHsbColor(0.6F, 0.8F, 0.2F, 4);
    assertTrue(ColorMath.contrastRatio(bright.getRGB(), new Color(45, 45, 45).getRGB()) >= 3.9);
    assertSame(bright, ColorUtils.cachedHsbColor(0.6F, 0.8F, 0.2F, 4));
    assertEquals(Color.RED, ColorUtils.hslToColor(0F, 1F, 0.5F));
    // The search has to stop at the lightest shade that reaches a contrast of 7 against white;
    // anything at 7.5 or above would be darker than needed.
    int dark = ColorUtils.searchBrightness(Color.GRAY.getRGB(), Color.WHITE.getRGB(), true, 7);
    double contrast = ColorMath.contrastRatio(dark, Color.WHITE.getRGB());
    assertTrue(contrast >= 7 && contrast < 7.5, "the lightest shade that meets the target, not black: " + contrast);
    assertEquals(new Color(45, 45, 45), ColorUtils.defaultContrastColor());
    // In light mode, contrastOf gives the first candidate, 1, 1, 1, while chooseContrast with true
    // gives the second, 2, 2, 2.
    AppSettings.instance.getConfig().theme.setLightMode(true);
    assertEquals(new Color(1, 1, 1), ColorUtils.contrastOf(new Color(20, 20, 20), 1, 2));
    assertEquals(new Color(2, 2, 2), ColorUtils.chooseContrast(new Color(20, 20, 20), 1, 2, true));
  }

  @Test
  void modifiersAndFaderChangeColours() {
    Color c = new Color(200, 100, 100, 200);
    assertSame(c, ColorModifier.BLOCK_CHILD.apply(c, 0.5F));
    // OPACITY at 0.5 halves alpha from 200 to 100, and SATURATION at 0 turns 200, 100, 100 into
    // grey 200, 200, 200 while keeping alpha 200.
    assertEquals(100, ColorModifier.OPACITY.apply(c, 0.5F).getAlpha());
    assertEquals(new Color(200, 200, 200, 200), ColorModifier.SATURATION.apply(c, 0F));
    assertNotEquals(c.getRGB(), ColorModifier.RAINBOW.apply(c, 0.5F).getRGB());
    assertTrue(Color.RGBtoHSB(200, 100, 100, null)[1] < hsbSaturation(ColorModifier.VIBRANCE.apply(c, 1F)));
    // The fader starts fully transparent at 0, and step 40 gives alpha 40.
    assertEquals(0, new ColorFader(c).at(0).getAlpha());
    assertEquals(40, new ColorFader(c).atStep(40).getAlpha());
  }

  /**
   * HSB saturation from the red, green and blue channels alone, without alpha.
   */
  static float hsbSaturation(Color c) {
    return Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null)[1];
  }

  @Test
  void textIsMeasuredAndDrawnWrappedFromGlyphTextures() {
    GlWindow.open(dir);
    GlyphCache text = GlyphCache.get();
    assertTrue(text.measureWidth("WW") > text.measureWidth("W"));
    assertEquals(2 * text.getLineHeight(), text.measureHeight("a\nb"));
    TextFont font = new TextFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 20), 0xFF00FF00);
    // At a width of 60 in the bold 20-point font, "WWW WWW" breaks at the space, so red must show
    // at half a line and again at one and a half lines down.
    text.drawWrapped(10, 10, "WWW WWW", font, 60, 0xFFFF0000);
    int line = text.entry("WWW", font.font, false).bounds.height;
    assertTrue(DrawUtilTest.near(20, 10 + line * 0.5, 6, Color.RED), "first line");
    assertTrue(DrawUtilTest.near(20, 10 + line * 1.5, 6, Color.RED), "wrapped line");
    text.drawText(100, 10, "W", font);
    assertTrue(DrawUtilTest.near(106, 10 + line * 0.5, 6, Color.GREEN), "drawText uses the font's colour");
    GlyphCacheEntry shadowed = text.entry("W", font.font, true);
    assertTrue(shadowed.isReady());
    // The shadow layer must leave a dark grey of 64, 64, 64 near the glyph.
    ShapeUtil.drawText(Color.WHITE, 150, 10, "W", 40, 40, true);
    assertTrue(DrawUtilTest.near(170, 30, 15, new Color(64, 64, 64)), "shadow layer under the text");
  }
}
