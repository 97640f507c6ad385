/*
 * A SlotBase that remembers its owning SettingsPanel; all other constructor arguments go to the
 * superclass, and each row is 17 units high.
 */
package app.core;

import java.awt.Color;

class Slot extends SlotBase
{
    final SettingsPanel owner;
    
    Slot(final SettingsPanel owner, final String label, final double x, final double y, final double width, final double height, final boolean enabled, final boolean checked, final Color color, final ChildNode parent) {
        super(label, x, y, width, height, enabled, checked, color, parent);
        this.owner = owner;
    }
    
    @Override
    public double getRowHeight() {
        return 17.0;
    }
}
