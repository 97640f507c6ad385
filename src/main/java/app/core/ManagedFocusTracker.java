/*
 * Non-sticky tracker whose focus gain and loss callbacks just set or clear the active flag,
 * ignoring the source.
 */
package app.core;

public class ManagedFocusTracker extends FocusTracker {
    public void onFocusGained(FocusTarget source) {
        activate();
    }

    public void onFocusLost(FocusTarget source) {
        deactivate();
    }

    public boolean isFocused() {
        return isActive();
    }
}
