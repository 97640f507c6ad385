package app.core;

/**
 * A key binding as a bar shows it: the key and what it is bound to.
 */
class BindingData {
  private final int key;
  private final String name;

  BindingData(int key, String name) {
    this.key = key;
    this.name = name;
  }

  int getKey() { return key; }
  String getName() { return name; }
}
