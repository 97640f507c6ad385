package app.core;

/**
 * A ConstantValue attribute: the pool index of a static field's constant.
 */
final class ConstantValueAttribute extends AttributeEntry {
    ConstantValueAttribute(ConstantTable pool, int index) {
        super(pool, pool.intern("ConstantValue"), new byte[] {(byte) (index >>> 8), (byte) index});
    }

    int getIndex() {
        return u2(info, 0);
    }
}
