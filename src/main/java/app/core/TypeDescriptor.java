package app.core;

/**
 * A type as the pool found it: a loaded class. As in a class file, an interface's superclass is
 * Object, so only Object and the primitives have none.
 */
public final class TypeDescriptor {
    private final Class<?> type;

    TypeDescriptor(Class<?> type) {
        this.type = type;
    }

    /** The binary name, e.g. "[Ljava.lang.String;" for an array. */
    public String getName() {
        return this.type.getName();
    }

    public TypeDescriptor getSuperclass() {
        if (this.type.isInterface()) {
            return new TypeDescriptor(Object.class);
        }
        Class<?> superclass = this.type.getSuperclass();
        return superclass == null ? null : new TypeDescriptor(superclass);
    }

    public boolean isArray() {
        return this.type.isArray();
    }

    /** The element type of an array, or null for any other type. */
    public TypeDescriptor getComponentType() {
        Class<?> component = this.type.getComponentType();
        return component == null ? null : new TypeDescriptor(component);
    }

    /** The array type whose elements are of this type. */
    TypeDescriptor arrayType() {
        return new TypeDescriptor(this.type.arrayType());
    }

    /** True when every value of this type is also one of other, and the two types differ. */
    public boolean isMoreSpecificThan(TypeDescriptor other) {
        return this.type != other.type && other.type.isAssignableFrom(this.type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeDescriptor && ((TypeDescriptor)o).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
