package app.core;

/**
 * The flags a member carries beside its access flags.
 */
public interface Modifiers {
    boolean isDeprecated();

    boolean isSynthetic();

    boolean isSigned();
}
