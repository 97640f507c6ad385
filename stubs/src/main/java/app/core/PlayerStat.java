package app.core;

/**
 * Stand-in for the game: a player statistic (health, food...), with its level, how often it
 * changed, whether it counts, and a flag set when it changed.
 */
public class PlayerStat {

  private final double base;
  private final double max;
  private double value;
  private int level;
  private int count;
  private boolean enabled = true;
  private boolean changed;

  public PlayerStat(double base, double max) {
    this.base = base;
    this.max = max;
    this.value = base;
  }

  public void setValue(double value) {
    this.value = Math.min(value, max);
    this.level = (int) this.value;
    count++;
    changed = true;
  }

  public void reset() {
    setValue(base);
  }

  public double getValue() {
    return value;
  }

  public double getMax() {
    return max;
  }

  public int getLevel() {
    return level;
  }

  public int getCount() {
    return count;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isChanged() {
    return changed;
  }

  public void clearChanged() {
    changed = false;
  }
}
