package app.core;

/**
 * A position in a method's code that instructions and frames refer to; compared by identity.
 */
public final class CodeLabel {
}
