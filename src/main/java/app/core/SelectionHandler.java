package app.core;

/**
 * Hands an item to its selection context: the active handler makes it the selection, the
 * passive one only the preview.
 */
public class SelectionHandler {

  private final SelectionContext context;
  private final boolean active;

  public SelectionHandler(SelectionContext context, boolean active) {
    this.context = context;
    this.active = active;
  }

  public void select(SideListItem item) {
    if (active) context.selected = item;
    else context.previewed = item;
  }
}
