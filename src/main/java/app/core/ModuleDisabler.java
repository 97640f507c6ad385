/*
 * On each tick, collapses the container, hides every toggle child whose module is disabled, and
 * then refreshes the layout.
 */
package app.core;

class ModuleDisabler implements TickListener {
    final ChildContainer container;
    final SettingsWindow host;

    ModuleDisabler(SettingsWindow host, ChildContainer container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onTick() {
        container.setExpanded(false);

        for (ChildNode widget : container.getChildren()) {
            // Only ToggleChild widgets are checked, and this never makes a hidden widget visible
            // again.
            if (widget instanceof ToggleChild && !((ToggleChild) widget).getModule().isEnabled()) {
                widget.setVisible(false);
            }
        }

        // Runs after the visibility changes so the layout picks them up.
        container.refresh();
    }
}
