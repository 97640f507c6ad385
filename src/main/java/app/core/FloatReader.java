package app.core;

public class FloatReader extends WrapperBase {
    public FloatReader(Object handle) {
        super(handle);
    }

    /**
     * Each read goes to Cursor's floats by key, and values are not cached.
     */
    public float getFloatA() {
        return FloatUtil.readA(Cursor.getInstance().floats, key);
    }

    public float getFloatB() {
        return FloatUtil.readB(Cursor.getInstance().floats, key);
    }
}
