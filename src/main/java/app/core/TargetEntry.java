package app.core;

/**
 * A named target.
 */
class TargetEntry {
  final String name;

  TargetEntry(String name) {
    this.name = name;
  }
}
