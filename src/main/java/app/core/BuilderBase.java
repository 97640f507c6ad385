package app.core;

/**
 * The root of the builder interfaces.
 */
public interface BuilderBase {
}
