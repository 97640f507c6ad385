/*
 * Click listener that passes only the event to the panel's static handler, dropping the
 * coordinates.
 */
package app.core;

import java.awt.Point;

class PointerRelay implements ClickListener {
    final PointerPanel panel;
    PointerRelay(PointerPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onPointer(Point coords, MouseEvent e) {
        PointerPanel.handlePointer(panel, e);
    }
}
