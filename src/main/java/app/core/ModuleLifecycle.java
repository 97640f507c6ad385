/*
 * On a tick, enables the module in the manager's container, starts the module the container
 * returns for it, and then updates the container.
 */
package app.core;

class ModuleLifecycle implements TickListener {
    final ModuleManager moduleManager;
    final ModuleBase module;

    ModuleLifecycle(ModuleManager moduleManager, ModuleBase module) {
        this.moduleManager = moduleManager;
        this.module = module;
    }

    @Override
    public void onTick() {
        ModuleManager.getContainer(moduleManager).enable(module);

        // Enabling must come first so that the container can hand back the module to start.
        ModuleManager.getContainer(moduleManager).getModule(module).start();

        ModuleManager.getContainer(moduleManager).update();
    }
}
