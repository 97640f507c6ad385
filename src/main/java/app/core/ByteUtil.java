/*
 * Writes an int into a byte array with the most significant byte first; offset through offset+3
 * must lie inside the buffer.
 */
package app.core;

/**
 * Big-endian writes into byte arrays.
 */
final class ByteUtil {
    private ByteUtil() {
    }

    static void writeInt(int value, byte[] buffer, int offset) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }
}
