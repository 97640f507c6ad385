package app.core;

/**
 * A key, as a binding holds it.
 */
class Binding {
  private final int key;

  private Binding(int key) {
    this.key = key;
  }

  static Binding fromKey(int key) {
    return new Binding(key);
  }

  int getKey() { return key; }
}
