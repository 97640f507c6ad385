/*
 * A text element owned by a FormPanel with its height fixed at 8; the other constructor arguments
 * go straight to TextElement.
 */
package app.core;

import java.awt.Color;

class TextField extends TextElement
{
    final FormPanel owner;
    
    @Override
    public double getHeight() {
        return 8.0;
    }
    
    TextField(final FormPanel owner, final String label, final String text, final double x, final double y, final Color color, final boolean enabled) {
        super(label, text, x, y, color, enabled);
        this.owner = owner;
    }
}
