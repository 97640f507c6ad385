package app.core;

/**
 * An element that paints itself; its subclasses say how.
 */
public abstract class ContainerBase extends ChildNode {

  @Override
  public abstract void draw();
}
