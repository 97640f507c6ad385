/*
 * A widget that draws one horizontal filled bar, centred vertically in its bounds and inset by
 * padding on the left and right.
 */
package app.core;

import java.awt.Color;

public class ColorBar extends Widget {

    private final Color color;
    private final double thickness;
    private final double padding;

    public ColorBar(double width, double height, double thickness, double padding, Color color) {
        super(width, height);
        this.thickness = thickness;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public void render() {
        super.render();
        // For bounds at y=10, height 20, thickness 2, the bar's top is 10+10-1=19; for width 100
        // and padding 5 it starts 5 in and is 90 wide.
        DrawUtil.drawFilledRectD(getX() + padding, getY() + getBoundsHeight() / 2.0 - this.thickness / 2.0, getBoundsWidth() - this.padding * 2.0, this.thickness, this.color);
    }
}
