/*
 * A hidden one-row element that keeps the choice and callback that open gives it. present shows
 * the instance registered in Config and lays its parent out again. A click calls confirm, which
 * hides the dialog, lays the parent out and runs the callback.
 */
package app.core;

import java.awt.Point;

/**
 * Asks to confirm a choice; a click on it confirms, hides it and runs the callback.
 */
class ConfirmDialog extends ChildNode {
  private Choice choice;
  private Runnable callback;

  ConfirmDialog(double width) {
    setWidth(width);
    setHeight(16);
    setVisible(false);
    addClickListener(new ClickListener() {
      @Override
      public void onClick(Point point, ClickEvent event) {
        confirm();
      }
    });
  }

  @Override
  public double getPreferredHeight() {
    return 16;
  }

  void open(ChoicePanel panel, Choice choice, Runnable callback) {
    this.choice = choice;
    this.callback = callback;
  }

  /** Shows the client's confirm dialog. */
  static void present() {
    ConfirmDialog dialog = (ConfirmDialog) Config.get(ConfirmDialog.class);
    dialog.setVisible(true);
    if (dialog.getParent() != null) dialog.getParent().layout();
  }

  void confirm() {
    setVisible(false);
    if (getParent() != null) getParent().layout();
    // The callback is cleared before it runs, so a second click, or a confirm made from inside the
    // callback, does nothing more until open sets a new one.
    Runnable done = callback;
    callback = null;
    if (done != null) done.run();
  }

  @Override
  public void draw() {
    SlotBase.drawRow(this, "Confirm " + (choice == null ? "" : choice.getName()) + "?", ChildNode.Palette.accentColor);
  }
}
