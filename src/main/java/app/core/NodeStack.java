package app.core;

/**
 * The stack a {@link BaseNode} is made on.
 */
public class NodeStack {
}
