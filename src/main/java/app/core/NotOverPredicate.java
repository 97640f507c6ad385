/*
 * A point counts as outside when the overlay's bounds do not contain it; the bounds are read again
 * on each call.
 */
package app.core;

import java.awt.Point;

class NotOverPredicate implements ClickListener {

	final Overlay hitTester;

	NotOverPredicate(Overlay overlay) { hitTester = overlay; }

	@Override
	public boolean isOutside(Point e) {
		return !hitTester.getBounds().contains(e);
	}
}
