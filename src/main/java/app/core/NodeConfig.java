package app.core;

/**
 * The config a {@link NodeWithConfig} is made with.
 */
public class NodeConfig {
}
