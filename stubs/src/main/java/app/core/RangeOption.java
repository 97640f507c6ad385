package app.core;

/**
 * Stand-in for the game: a whole-number option with its range (render distance, in chunks).
 */
public class RangeOption {

  private final int defaultValue;
  private final int min;
  private final int max;
  private int value;

  public RangeOption(int defaultValue, int min, int max) {
    this.defaultValue = defaultValue;
    this.min = min;
    this.max = max;
    this.value = defaultValue;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public boolean isChanged() {
    return value != defaultValue;
  }

  public boolean accepts(int candidate) {
    return candidate >= min && candidate <= max;
  }
}
