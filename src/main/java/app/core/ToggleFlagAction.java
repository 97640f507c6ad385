/*
 * On a tick, flips Config's global flag and saves the config right away so the change is
 * persisted.
 */
package app.core;

class ToggleFlagAction implements TickListener {
    final ModuleManager moduleManager;

    ToggleFlagAction(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
    }

    @Override
    public void onTick() {
        Config.flagEnabled = !Config.flagEnabled;

        Config.save();
    }
}
