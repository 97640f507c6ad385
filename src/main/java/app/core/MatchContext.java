package app.core;

/**
 * What a rule is matched against: a component, an item, or both; either may be null.
 */
public class MatchContext {

  private final ComponentSpec component;
  private final Item item;

  public MatchContext(ComponentSpec component, Item item) {
    this.component = component;
    this.item = item;
  }

  public ComponentSpec getComponent() { return component; }
  public Item getItem() { return item; }
}
