/*
 * Routes a click to its screen: whatever the point or event, the stored item is selected on the
 * stored screen.
 */
package app.core;

import java.awt.Point;

class ClickAction implements ClickListener {
   final Screen screen;
   final SideListItem target;

   ClickAction(Screen screen, SideListItem target) {
      this.screen = screen;
      this.target = target;
   }

   @Override
   public void onClick(Point point, ClickEvent event) {
      this.screen.select(this.target);
   }
}
