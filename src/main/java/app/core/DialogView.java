package app.core;

/**
 * A dialog that shows two values.
 */
abstract class DialogView extends ChildNode {
  private Object first;
  private Object second;

  void configure(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  Object getFirst() { return first; }
  Object getSecond() { return second; }

  /** Shows or hides the dialog; the layout follows at once. */
  void setShown(boolean shown, boolean animate) {
    setVisible(shown);
    if (getParent() != null) getParent().layout();
  }
}
