/*
 * Default non-sticky tracker that adds enable, which sets the active flag; its overrides only
 * delegate.
 */
package app.core;

public class TrackedFocus extends FocusTracker {
    public void enable() {
        setActive(true);
    }
    @Override
    public boolean isActive() {
        return super.isActive();
    }
    @Override
    public void deactivate() {
        super.deactivate();
    }
}
