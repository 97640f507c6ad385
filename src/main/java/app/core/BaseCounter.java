/*
 * Holds an immutable int value set at construction.
 */
package app.core;

/**
 * A counter's base value.
 */
public class BaseCounter {

  private final int value;

  public BaseCounter(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
