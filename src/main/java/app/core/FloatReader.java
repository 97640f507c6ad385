package app.core;

public class FloatReader extends WrapperBase {
    public FloatReader(Object handle) {
        super(handle);
    }

    /**
     * Each read goes to GameAccess's floats by key, and values are not cached.
     */
    public float getYaw() {
        return FloatUtil.readYaw(GameAccess.getInstance().floats, key);
    }

    public float getPitch() {
        return FloatUtil.readPitch(GameAccess.getInstance().floats, key);
    }
}
