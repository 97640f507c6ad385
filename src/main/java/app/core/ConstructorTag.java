package app.core;

/**
 * Only selects a package-visible constructor; never made.
 */
final class ConstructorTag {

  private ConstructorTag() {
  }
}
