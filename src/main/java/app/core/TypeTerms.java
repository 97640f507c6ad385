package app.core;

/**
 * Shared terms.
 */
public final class TypeTerms {

    /** The type of a component whose members disagree. Shifting it gives itself. */
    public static final ConcreteType CONFLICT = new ConcreteType("<conflict>");

    private TypeTerms() {
    }
}
