package app.core;

import java.util.Set;

/**
 * A term of the type graph: a fixed type, a type known by name, a primitive, or a graph node.
 */
public abstract class TypeTerm {

    /** True for a term that ends a search and gives no name to merge. */
    public abstract boolean isTerminal();

    /** The type's name, or null when it has none. */
    public abstract String getName();

    /** Stack slots a value of this type takes. */
    public abstract int getSize();

    public abstract boolean isPrimitive();

    /** This type with n more array dimensions (fewer when n is negative). */
    public abstract TypeTerm shift(int n) throws TypeException;

    /** A readable form; terms already in seen are not entered again. */
    abstract String describe(Set<TypeTerm> seen);

    /** The fixed type this term stands for, or null when there is none yet. */
    public abstract ConcreteType getMatch();

    public abstract boolean isOptional();

    /** The graph node behind this term, given the depth offset it is reached with; null if none. */
    protected abstract GraphNode withOffset(int depthOffset);

    /** Bytes a value of this type takes. */
    public abstract int measure(SizeContext context);
}
