package app.core;

/**
 * A primitive of unknown kind. It ends a search, has no name, and shifting keeps it as it is, as
 * GraphNode does for a primitive node.
 */
public class PrimitiveType extends TypeTermBase {

    @Override
    public boolean isTerminal() {
        return true;
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public TypeTerm shift(int n) {
        return this;
    }
}
