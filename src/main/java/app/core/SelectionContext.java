package app.core;

/**
 * The menu's selection: an active handler selects, a passive one only previews.
 */
public class SelectionContext {

  private final SelectionHandler active = new ActiveSelectionHandler(this);
  private final SelectionHandler passive = new PassiveSelectionHandler(this);
  SideListItem selected;
  SideListItem previewed;

  public SelectionHandler getActive() { return active; }
  public SelectionHandler getPassive() { return passive; }
  public SideListItem getSelected() { return selected; }
  public SideListItem getPreviewed() { return previewed; }
}
