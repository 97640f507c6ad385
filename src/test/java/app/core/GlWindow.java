package app.core;

import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import java.io.File;
import java.nio.ByteBuffer;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL;

/** One hidden GLFW window with a GL context, shared by the drawing tests, and the game loaded over it. */
final class GlWindow {
  private static long window;

  private GlWindow() {
  }

  /** Makes the context current (once), loads the game and the client, clears to black and sets the GUI projection. */
  static Minecraft open(File dir) {
    if (window == 0) {
      if (!glfwInit()) throw new IllegalStateException("no GLFW (run under xvfb-run -a)");
      glfwDefaultWindowHints();
      glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
      window = glfwCreateWindow(854, 480, "test", 0, 0);
      glfwMakeContextCurrent(window);
      GL.createCapabilities();
    }
    Config.file = new File(dir, "client-config.json");
    Minecraft game = Minecraft.create();
    glClearColor(0, 0, 0, 1);
    glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
    DrawUtil.applyScreenViewport();
    return game;
  }

  /** The colour (r, g, b) at GUI point x, y (2 window pixels a unit, y down). */
  static int[] gui(double x, double y) {
    return pixel((int) (x * 2), 479 - (int) (y * 2));
  }

  /** The colour (r, g, b) at window pixel x, y (y up). */
  static int[] pixel(int x, int y) {
    glFinish();
    ByteBuffer px = BufferUtils.createByteBuffer(4);
    glReadPixels(x, y, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, px);
    return new int[] {px.get(0) & 255, px.get(1) & 255, px.get(2) & 255};
  }
}
