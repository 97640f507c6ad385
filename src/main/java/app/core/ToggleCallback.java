/*
 * On every tick sets the shared open flag to false, whatever it held before.
 */
package app.core;

class ToggleCallback implements TickListener {
    final DoorInput doorInput;
    final OpenFlag isOpen;

    @Override
    public void onTick() {
        isOpen.set(false);
    }

    ToggleCallback(DoorInput doorInput, OpenFlag isOpen) {
        this.doorInput = doorInput;
        this.isOpen = isOpen;
    }
}
