package app.core;

/**
 * The bytes of a class file being read; attributes copy their contents out of it.
 */
final class ClassBuffer {
    final byte[] bytes;

    ClassBuffer(byte[] bytes) {
        this.bytes = bytes;
    }
}
