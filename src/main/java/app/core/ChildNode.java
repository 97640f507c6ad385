package app.core;

/**
 * A node of the client's element tree.
 */
public class ChildNode {
}
