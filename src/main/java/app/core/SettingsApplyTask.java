/*
 * A tick listener that hands every tick to SettingsPanel.handleTick for its stored panel.
 */
package app.core;

class SettingsApplyTask implements TickListener
{
    final SettingsPanel target;
    
    SettingsApplyTask(final SettingsPanel target) {
        this.target = target;
    }
    
    @Override
    public void onTick() {
        SettingsPanel.handleTick(this.target);
    }
}
