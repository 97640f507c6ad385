package app.core;

/**
 * A node of an entity, on a node stack, under its parent (null for a top node).
 */
public class BaseNode {

  private final NodeIdentifier identifier;
  private final NodeStack stack;
  private final BaseNode parent;

  public BaseNode(NodeIdentifier identifier, NodeStack stack, BaseNode parent) {
    this.identifier = identifier;
    this.stack = stack;
    this.parent = parent;
  }
}
