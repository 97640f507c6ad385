package app.core;

/**
 * A value a {@link ListNode} holds.
 */
public interface Element {
}
