package app.core;

/**
 * Bytes written in class-file order (big-endian), growing as they are put. data holds them and
 * length says how many are in use.
 */
class ByteOutput {
    byte[] data;
    int length;

    ByteOutput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    private void ensure(int more) {
        if (length + more > data.length) {
            byte[] grown = new byte[Math.max(2 * data.length, length + more)];
            System.arraycopy(data, 0, grown, 0, length);
            data = grown;
        }
    }

    ByteOutput putByte(int value) {
        ensure(1);
        data[length++] = (byte) value;
        return this;
    }

    ByteOutput putShort(int value) {
        return putByte(value >>> 8).putByte(value);
    }

    ByteOutput putInt(int value) {
        return putShort(value >>> 16).putShort(value);
    }

    ByteOutput putBytes(byte[] bytes, int offset, int count) {
        ensure(count);
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
        return this;
    }
}
