package app.core;

/**
 * Stand-in for the game: one value of its options.
 */
public class GameOption<T> {

  private T value;

  public GameOption(T value) {
    this.value = value;
  }

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
  }
}
