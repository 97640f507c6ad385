package app.core;

import java.awt.Point;

/**
 * On any click, loads the config for the stored target and ignores both the point and the event.
 */
class ConfigLoadListener implements ClickListener {
    final ModuleTarget target;

    ConfigLoadListener(ModuleTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(Point point, MouseEvent event) {
        Config.load(target);
    }
}
