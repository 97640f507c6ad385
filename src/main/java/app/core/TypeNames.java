package app.core;

/**
 * Source forms of type names.
 */
public final class TypeNames {

    private TypeNames() {
    }

    /** The source name of a type, e.g. "java.lang.String[][]" for a two-dimensional array. */
    public static String arrayTypeName(TypeDescriptor type) {
        return type.isArray() ? arrayTypeName(type.getComponentType()) + "[]" : type.getName();
    }
}
