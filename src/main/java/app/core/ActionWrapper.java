package app.core;

/**
 * Forwards each tick to SettingsPanel.handleTick for the panel given at construction.
 */
class ActionWrapper implements TickListener
{
    final SettingsPanel target;
    
    ActionWrapper(final SettingsPanel target) {
        this.target = target;
    }
    
    @Override
    public void onTick() {
        SettingsPanel.handleTick(this.target);
    }
}
