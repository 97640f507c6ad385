package app.core;

/**
 * Shared client settings.
 */
public enum Settings {
    MOVEMENT,
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    BADGE_TAG;

    private Object override;

    /** The value forced over this setting, or null when none is. */
    public Object getOverride() {
        return override;
    }

    public void setOverride(Object override) {
        this.override = override;
    }
}
