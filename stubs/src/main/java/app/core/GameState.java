package app.core;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game: its GUI colour state, whose alpha tints what the GUI draws. */
public class GameState {
  public void setAlpha(double alpha) {
    GL11.glColor4d(1.0, 1.0, 1.0, alpha);
  }

  /** Puts the alpha back to the given value after a draw. */
  public void restoreAlpha(double alpha) {
    setAlpha(alpha);
  }
}
