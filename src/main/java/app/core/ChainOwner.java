package app.core;

/**
 * What a chain of ChainNodes belongs to.
 */
public interface ChainOwner {
}
