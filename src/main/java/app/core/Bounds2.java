package app.core;

/**
 * A box: position and size.
 */
class Bounds2 {
  final double x;
  final double y;
  final double width;
  final double height;

  Bounds2(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
