package app.core;

class ToggleTask implements TickListener {
    final Switchable target;

    ToggleTask(Switchable switchable) {
        this.target = switchable;
    }

    @Override
    public void onTick() {
        // Each tick only deactivates the target and never turns it back on.
        this.target.setActive(false);
    }
}
