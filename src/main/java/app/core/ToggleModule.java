/*
 * A module typed on ToggleSettings whose subclasses must report whether they are toggled on.
 */
package app.core;

public abstract class ToggleModule extends Module<ToggleSettings> {
    public ToggleModule(ModuleBase parent, String displayName) {
        super(parent, displayName);
    }

    public abstract boolean isToggled();

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isEnabledByDefault() {
        return false;
    }
}
