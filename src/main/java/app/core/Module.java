/*
 * A named module tied to a parent, with its own EventHandler and an active flag. start subscribes
 * it to Config.bus, and events then reach it only while the module and its handler are both
 * enabled.
 */
package app.core;

import java.util.function.Predicate;

public class Module<T extends ModuleBase> extends ModuleBase implements Switchable {
    private final EventHandler handler;
    private final ModuleBase parent;
    private boolean active;

    public Module(ModuleBase parent, String displayName) {
        // Modules start active unless the three-argument constructor says otherwise.
        this(parent, displayName, true);
    }

    public Module(ModuleBase parent, String displayName, boolean active) {
        super(displayName);

        this.parent = parent;
        this.active = active;
        // The handler is built last and receives this module.
        this.handler = new EventHandler(this);
    }

    protected Predicate<ModuleEvent> getEventPredicate() {
        // Checked per event, so toggling either flag takes effect without registering again.
        return event -> isEnabled() && isEventEnabled();
    }

    public boolean isEventEnabled() {
        return handler.isEnabled();
    }

    public boolean isSuperEnabled() {
        // Calls ModuleBase's isEnabled directly, bypassing any override in a subclass.
        return super.isEnabled();
    }

    public EventHandler getEventHandler() {
        return handler;
    }

    @Override
    public void start() {
        // Registering more than once is not guarded against here.
        Config.bus.register(this, getEventPredicate()::test);
    }

    @Override
    public void setActive(boolean active) {
        // The active flag is separate from both checks in the event predicate.
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    @SuppressWarnings("unchecked")
    public T getParent() {
        // Unchecked: a parent of another type only fails with ClassCastException where the caller
        // uses it as T.
        return (T) parent;
    }

    private static String[] keys = null;

    static {
        if (getKeys() != null) {
            setKeys(new String[3]);
        }
    }

    public static void setKeys(String[] keys) {
        Module.keys = keys;
    }

    public static String[] getKeys() {
        return keys;
    }
}
