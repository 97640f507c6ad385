package app.core;

/**
 * Constant values of the class read last, for annotation element values that name them by index.
 */
final class ConstantPool {
    /** Set by each ConstantTable read from a class's bytes. */
    static ConstantTable current;

    private ConstantPool() {
    }

    static int readInt(int index) {
        return (Integer) current.valueAt(index);
    }

    static float readFloat(int index) {
        return Float.intBitsToFloat(readInt(index));
    }

    static long readLong(int index) {
        return (Long) current.valueAt(index);
    }
}
