/*
 * create wraps a fresh snapshot of the shared scene in a TrackerHandle.
 */
package app.core;

public class ConfigWrapper extends HandleWrapper {
    public static TrackerHandle create() {
        return new TrackerHandle(GameAccess.getInstance().scene.snapshot());
    }
    public ConfigWrapper(Object object) {
        super(object);
    }
}
