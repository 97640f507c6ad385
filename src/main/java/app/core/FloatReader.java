package app.core;

public class FloatReader extends WrapperBase {
    public FloatReader(Object handle) {
        super(handle);
    }

    /**
     * Each read goes to GameAccess's floats by key, and values are not cached.
     */
    public float getFloatA() {
        return FloatUtil.readA(GameAccess.getInstance().floats, key);
    }

    public float getFloatB() {
        return FloatUtil.readB(GameAccess.getInstance().floats, key);
    }
}
