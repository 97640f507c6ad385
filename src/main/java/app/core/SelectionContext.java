package app.core;

/**
 * The menu's selection: an active handler selects, a passive one only previews.
 */
public class SelectionContext {

  private final SelectionHandler active = new ActiveSelectionHandler(this);
  private final SelectionHandler passive = new PassiveSelectionHandler(this);
  Item2 selected;
  Item2 previewed;

  public SelectionHandler getActive() { return active; }
  public SelectionHandler getPassive() { return passive; }
  public Item2 getSelected() { return selected; }
  public Item2 getPreviewed() { return previewed; }
}
