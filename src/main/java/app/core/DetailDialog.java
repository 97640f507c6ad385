package app.core;

import java.awt.Point;

/**
 * Shows a session's two values; a click closes it and shows the session again.
 */
class DetailDialog extends DialogView {

  DetailDialog(Owner session, double width) {
    setWidth(width);
    setHeight(16);
    setVisible(false);
    addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        setShown(false, false);
        session.setShown(true, false);
      }
    });
  }

  @Override
  public double getPreferredHeight() {
    return 16;
  }

  @Override
  public void draw() {
    SlotBase.drawRow(this, getFirst() + " / " + getSecond(), ChildNode.Palette.PLAIN);
  }
}
