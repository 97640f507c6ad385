/*
 * Click listener that passes the stored dispatcher, point and event to the dispatcher's static
 * pointer handler.
 */
package app.core;

import java.awt.Point;

class PointerForwarder implements ClickListener {
    final Dispatcher target;
    PointerForwarder(Dispatcher target) {
        this.target = target;
    }
    @Override
    public void onPointer(Point coords, MouseEvent event) {
        Dispatcher.handlePointer(target, coords, event);
    }
}
