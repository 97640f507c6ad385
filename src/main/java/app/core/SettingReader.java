package app.core;

public class SettingReader extends WrapperBase {
    public SettingReader(Object handle) {
        super(handle);
    }

    /**
     * getValue and isSet look up by key, while the other methods pass the wrapped handle. All of
     * them go through GameAccess's shared instance.
     */
    public ValueWrapper getValue() {
        return new ValueWrapper(GameAccess.getInstance().settings.get(key));
    }

    public boolean contains(Object object) {
        return GameAccess.getInstance().settings.contains(getHandle(), object);
    }

    public float getDistance(Position position, Reference reference) {
        return GameAccess.getInstance().settings.distance(getHandle(), position.getHandle(), reference.getHandle());
    }

    public boolean isSet() {
        return GameAccess.getInstance().settings.isSet(key);
    }
}
