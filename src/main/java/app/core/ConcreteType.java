package app.core;

/**
 * A fixed type; it is its own match. Its array types are made once and kept, so shifting the same
 * type by the same amount always gives the same object, and matches compare by identity.
 */
public class ConcreteType extends TypeTermBase {
    private final String name;
    private final ConcreteType component;
    private ConcreteType array;

    public ConcreteType(String name) {
        this(name, null);
    }

    private ConcreteType(String name, ConcreteType component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ConcreteType getMatch() {
        return this;
    }

    @Override
    public boolean isPrimitive() {
        return this.component == null && width(this.name) >= 0;
    }

    /** long and double take two slots, void none. */
    @Override
    public int getSize() {
        if (!this.isPrimitive()) {
            return 1;
        }
        int width = width(this.name);
        return width == 8 ? 2 : width == 0 ? 0 : 1;
    }

    @Override
    public int measure(SizeContext context) {
        return this.isPrimitive() ? width(this.name) : context.getReferenceSize();
    }

    /**
     * Removing a dimension from a type that has none conflicts. CONFLICT stays itself.
     */
    @Override
    public ConcreteType shift(int n) {
        ConcreteType type = this;
        for (; n > 0 && type != TypeTerms.CONFLICT; --n) {
            if (type.array == null) {
                type.array = new ConcreteType(type.name + "[]", type);
            }
            type = type.array;
        }
        for (; n < 0 && type != TypeTerms.CONFLICT; ++n) {
            type = type.component == null ? TypeTerms.CONFLICT : type.component;
        }
        return type;
    }

    /** Bytes of a primitive by its name, or -1 for any other name. */
    private static int width(String name) {
        switch (name) {
            case "void": return 0;
            case "boolean": case "byte": return 1;
            case "char": case "short": return 2;
            case "int": case "float": return 4;
            case "long": case "double": return 8;
            default: return -1;
        }
    }
}
