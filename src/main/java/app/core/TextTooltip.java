package app.core;

/**
 * A tooltip with a fixed height of 16 and the width given at construction. Its update hook does
 * nothing.
 */
class TextTooltip extends Tooltip {
    final double spaceWidth;
    final TextBlock textBlock;

    TextTooltip(TextBlock textBlock, String text, double width) {
        super(text);

        this.textBlock = textBlock;
        // The width parameter is stored as spaceWidth and returned by getWidth.
        this.spaceWidth = width;
    }

    public void onUpdate() {
    }

    public double getWidth() {
        return spaceWidth;
    }

    public double getHeight() {
        return 16;
    }
}
