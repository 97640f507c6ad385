/*
 * Activates the panel on a click unless the panel or its child from Panel.getChild is locked; the
 * click point is ignored.
 */
package app.core;

import java.awt.Point;

class MouseHandler implements ClickListener {

	final Panel target;

	MouseHandler(Panel panel) { target = panel; }

	@Override
	public void onClick(Point e, MouseEvent ev) {
		if(target.isLocked()) return;
		if(Panel.getChild(target).isLocked()) return;
		Panel.activate(target);
	}
}
