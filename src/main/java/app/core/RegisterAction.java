/*
 * On a tick, registers Owner.class with Config and then refreshes the registry with both flags
 * false.
 */
package app.core;

class RegisterAction implements TickListener {
    final Registry registry;

    RegisterAction(Registry registry) {
        this.registry = registry;
    }

    @Override
    public void onTick() {
        Config.register(Owner.class, false);

        registry.refresh(false, false);
    }
}
