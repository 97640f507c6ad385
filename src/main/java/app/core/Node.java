package app.core;

/**
 * A node a component spec orders, by its label.
 */
public class Node {

  private final String label;

  public Node(String label) {
    this.label = label;
  }

  public String getLabel() { return label; }
}
