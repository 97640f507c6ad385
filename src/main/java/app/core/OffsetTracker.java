package app.core;

/**
 * Keeps the code positions that must move when code is resized; handed in by the caller that
 * lays the code out.
 */
interface OffsetTracker {
    /** Moves the positions at position by delta bytes. */
    void shift(int position, int delta) throws LayoutException;
}
