package app.core;

public class Setting<T> {
    private T value;

    private boolean dirty = false;

    private static boolean ready = false;

    /**
     * Initializes the setting as ready.
     */
    static {
        if(!isReady()){
            setReady(true);
        }
    }

    public static boolean isReady() {
        return ready;
    }

    public boolean isDirty() {
        return dirty;
    }

    public static void setReady(boolean ready) {
        Setting.ready = ready;
    }

    /**
     * Retrieves the value of the current instance of the {@code Setting} class.
     *
     * @return The value of the current instance.
     */
    public T getValue() {
        return value;
    }

    /**
     * Returns whether the settings have not been marked as ready.
     */
    public static boolean isUninitialized() {
        return !Setting.isReady();
    }

    public void setValue(T value) {
        this.value = value;
        this.dirty = true;
    }

    /**
     * Clears the dirty flag of the setting.
     */
    public void clearDirty() {
        this.dirty = false;
    }
}
