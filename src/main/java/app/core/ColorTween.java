package app.core;

import java.awt.Color;

/**
 * A colour moving between two colours: each frame that reads it moves its progress one step
 * toward the end it heads for. It starts at the first colour, heading there; reverse turns it.
 */
public class ColorTween {

  private final double step;
  private final Color startColor;
  private final Color endColor;
  private double progress;
  private boolean forward;

  public ColorTween(double step, Color startColor, Color endColor) {
    this.step = step;
    this.startColor = startColor;
    this.endColor = endColor;
  }

  public void reverse() {
    forward = !forward;
  }

  public boolean isForward() {
    return forward;
  }

  /** Progress from the start colour (0) to the end colour (1). */
  public float getProgress() {
    return (float) progress;
  }

  /** Moves one step and gives the colour there. */
  public Color getColor() {
    progress = Math.max(0, Math.min(1, progress + (forward ? step : -step)));
    return new Color(mix(startColor.getRed(), endColor.getRed()), mix(startColor.getGreen(), endColor.getGreen()),
        mix(startColor.getBlue(), endColor.getBlue()), mix(startColor.getAlpha(), endColor.getAlpha()));
  }

  private int mix(int from, int to) {
    return (int) Math.round(from + (to - from) * progress);
  }

  public Color getStartColor() {
    return startColor;
  }

  public Color getEndColor() {
    return endColor;
  }
}
