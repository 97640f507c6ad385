/*
 * A setting entry that keeps a reference to its container and reports a fixed height of 16.
 */
package app.core;

import java.awt.Color;

class SettingSlot extends SettingBase {
    final SettingsContainer container;

    SettingSlot(SettingsContainer container, String baseName, String subKey, double width, double height, Color color, boolean detachOnMove) {
        super(baseName, subKey, width, height, color, detachOnMove);

        this.container = container;
    }

    /**
     * Returns 16 whatever height was passed to the base constructor.
     */
    public double getHeight() {
        return 16;
    }
}
