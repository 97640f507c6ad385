/*
 * Resolves a name to a TypeDescriptor: each trailing "[]" is stripped and re-added as an array
 * type, primitive keywords come from a fixed table, and any other name goes to Class.forName on
 * the given loader. A name that cannot be found ends in an unchecked TypeException.
 */
package app.core;

import java.util.Map;

/**
 * Finds types by name through a class loader, without initialising them. Takes source names such
 * as "int" or "java.lang.String[]", and binary names.
 */
public class TypePool {
    private static final Map<String, Class<?>> PRIMITIVES = Map.of("boolean", boolean.class, "byte", byte.class,
            "char", char.class, "short", short.class, "int", int.class, "long", long.class, "float", float.class,
            "double", double.class, "void", void.class);
    private final ClassLoader loader;

    public TypePool(ClassLoader loader) {
        this.loader = loader;
    }

    public TypeDescriptor lookup(String name) throws TypeException {
        return new TypeDescriptor(this.load(name));
    }

    private Class<?> load(String name) {
        if (name.endsWith("[]")) {
            // One "[]" is peeled per call, so "int[][]" resolves int, then int[], then int[][].
            return this.load(name.substring(0, name.length() - 2)).arrayType();
        }
        // Primitives are checked first because Class.forName cannot find "int" or "void" by name.
        Class<?> primitive = PRIMITIVES.get(name);
        if (primitive != null) {
            return primitive;
        }
        try {
            // Binary array names such as "[Ljava.lang.String;" reach here and are resolved by
            // forName.
            return Class.forName(name, false, this.loader);
        }
        catch (ClassNotFoundException e) {
            throw new TypeException("unknown type " + name, e);
        }
    }
}
