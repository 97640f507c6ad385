package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What a term does unless it says otherwise: one slot, a reference, no match, no tags, no
 * children, nothing to visit. Also finds the common type of two types.
 */
public abstract class TypeTermBase extends TypeTerm {

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    String describe(Set<TypeTerm> seen) {
        String name = this.getName();
        return name == null ? "?" : name;
    }

    @Override
    public ConcreteType getMatch() {
        return null;
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    protected GraphNode withOffset(int depthOffset) {
        return null;
    }

    /** A reference takes the context's size; a primitive of unknown kind 4 bytes per stack slot. */
    @Override
    public int measure(SizeContext context) {
        return this.isPrimitive() ? 4 * this.getSize() : context.getReferenceSize();
    }

    /** Only graph nodes hold tags. */
    public void addTag(String tag, TypePool pool) throws TagException {
        throw new TagException(this.describe(new HashSet<>()) + " takes no tag " + tag);
    }

    /** Only graph nodes have children. */
    public void addChild(TypeTerm term) {
        throw new UnsupportedOperationException(this.describe(new HashSet<>()) + " takes no child");
    }

    /** A term that is not a graph node has nothing to visit, so the counter is unchanged. */
    public int strongConnect(List<TypeTerm> stack, int counter, TypePool pool) throws TypeException {
        return counter;
    }

    /**
     * The nearest type both a and b are: arrays by their component types when those have one,
     * otherwise the first superclass of a that is also one of b.
     */
    protected static TypeDescriptor commonType(TypeDescriptor a, TypeDescriptor b) throws TypeException {
        TypeDescriptor common = common(a, b);
        if (common == null) {
            throw new TypeException("no common type of " + a.getName() + " and " + b.getName());
        }
        return common;
    }

    private static TypeDescriptor common(TypeDescriptor a, TypeDescriptor b) {
        if (a.isArray() && b.isArray()) {
            TypeDescriptor component = common(a.getComponentType(), b.getComponentType());
            if (component != null) {
                return component.arrayType();
            }
        }
        for (TypeDescriptor x = a; x != null; x = x.getSuperclass()) {
            for (TypeDescriptor y = b; y != null; y = y.getSuperclass()) {
                if (x.equals(y)) {
                    return x;
                }
            }
        }
        return null;
    }
}
