package app.core;

/**
 * Something a {@link FocusTracker} can give hover and engagement to.
 */
public interface FocusTarget {
}
