package app.core;

/**
 * On each tick, clears the held slots through ItemSlots.clear, passing 3.
 */
class ClearAction implements TickListener {
    final ItemSlots slots;

    ClearAction(ItemSlots slots) {
        this.slots = slots;
    }

    @Override
    public void onTick() {
        ItemSlots.clear(slots, 3);
    }
}
