package app.core;

class ToggleCallback implements TickListener {
    final DoorInput outer;
    final OpenFlag isOpen;

    /**
     * Every tick clears the open flag, whatever it held before.
     */
    @Override
    public void onTick() {
        isOpen.set(false);
    }

    ToggleCallback(DoorInput doorInput, OpenFlag isOpen) {
        this.outer = doorInput;
        this.isOpen = isOpen;
    }
}
