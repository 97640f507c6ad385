/*
 * A tooltip with a fixed height of 16 and the width given at construction. Its update hook does
 * nothing.
 */
package app.core;

class IconTooltip extends Tooltip {
    final IconSource iconSource;
    final double width;

    IconTooltip(IconSource iconSource, String text, double width) {
        super(text);

        this.iconSource = iconSource;
        this.width = width;
    }

    public double getWidth() {
        return width;
    }

    public void onUpdate() {
    }

    public double getHeight() {
        return 16;
    }
}
