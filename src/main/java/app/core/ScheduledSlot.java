/*
 * Pairs a fixed priority with a target item plus an enabled flag that starts false and can change
 * later.
 */
package app.core;

public class ScheduledSlot {
    private final Item target;
    private boolean enabled;
    private final int priority;

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ScheduledSlot(int priority, Item target) {
        this.priority = priority;
        this.target = target;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Item getTarget() {
        return target;
    }
}
