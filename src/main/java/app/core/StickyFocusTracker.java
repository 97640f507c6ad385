/*
 * Focus tracker built in sticky mode, where a held hover blocks others.
 */
package app.core;

public class StickyFocusTracker extends FocusTracker {
    public StickyFocusTracker() {
        super(true);
    }
}
