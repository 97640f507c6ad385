package app.core;

/**
 * What holds annotation element values.
 */
public interface TagOwner {
}
