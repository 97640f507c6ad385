package app.core;

/**
 * An empty, growing ByteOutput that a member's attributes are written into.
 */
final class ByteVector extends ByteOutput {
    ByteVector() {
        super(new byte[0]);
    }
}
