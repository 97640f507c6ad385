/*
 * Node carrying a fixed config and an optional owner; the base node always receives null as its
 * third argument.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

class NodeWithConfig extends BaseNode {
    @Nullable
    private ValueReader owner = null;
    private final NodeConfig config;

    public NodeConfig getConfig() {
        return config;
    }

    public void setOwner(ValueReader owner) {
        this.owner = owner;
    }

    private NodeWithConfig(NodeIdentifier identifier, NodeStack stk, NodeConfig config) {
        super(identifier, stk, null);
        this.config = config;
    }

    public ValueReader getOwner() {
        return owner;
    }

    /**
     * Returns the same value as getConfig, reached through a static call.
     */
    static NodeConfig configOf(NodeWithConfig node) {
        return node.config;
    }

    /**
     * The tag only selects this overload; the chain stores the config first, then sets the owner
     * through setOwner.
     */
    NodeWithConfig(NodeIdentifier identifier, NodeStack stk, NodeConfig config, ValueReader owner, ConstructorTag tag) {
        this(identifier, stk, config, owner);
    }

    private NodeWithConfig(NodeIdentifier identifier, NodeStack stk, NodeConfig config, ValueReader owner) {
        this(identifier, stk, config);
        setOwner(owner);
    }
}
