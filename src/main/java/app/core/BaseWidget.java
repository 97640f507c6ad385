package app.core;

/**
 * A numbered widget that its panel ticks.
 */
public abstract class BaseWidget extends ChildNode {

  private final int id;

  public BaseWidget(int id) {
    this.id = id;
  }

  public int getId() { return id; }

  public abstract void tick();
}
