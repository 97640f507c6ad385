/*
 * A text element of fixed width 68 that remembers its owning InfoPanel.
 */
package app.core;

import java.awt.Color;

class Tooltip extends TextElement
{
    final InfoPanel owner;
    
    @Override
    public double getWidth() {
        return 68.0;
    }
    
    Tooltip(final InfoPanel owner, final String label, final String text, final double x, final double y, final Color color, final boolean enabled) {
        super(label, text, x, y, color, enabled);
        this.owner = owner;
    }
    
    /**
     * Builds a tooltip with no owner, an empty label, position 0,0, a null color and enabled set.
     */
    Tooltip(final String text) { this(null, "", text, 0.0, 0.0, null, true); }
}
