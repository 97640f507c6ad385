package app.core;

/** Where a layer of a painted image goes: the shadow one unit down and right, the text on top. */
public enum PaintLayer {
    SHADOW(1, 1),
    TEXT(0, 0);

    final int dx;
    final int dy;

    PaintLayer(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
