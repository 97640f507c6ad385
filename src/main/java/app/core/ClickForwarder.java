/*
 * Passes each click point and event, with the stored dispatcher, to Dispatcher.handleClick.
 */
package app.core;

import java.awt.Point;

class ClickForwarder implements ClickListener {

	final Dispatcher target;

	ClickForwarder(Dispatcher dispatcher) { target = dispatcher; }

	@Override
	public void onClick(Point point, MouseEvent event) {
		Dispatcher.handleClick(target, point, event);
	}
}
