/*
 * An immutable box: its position and size are set once at construction and never change.
 */
package app.core;

/**
 * A box: position and size.
 */
class ElementBounds {
  final double x;
  final double y;
  final double width;
  final double height;

  ElementBounds(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
