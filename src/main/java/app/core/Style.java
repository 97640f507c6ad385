package app.core;

/**
 * A type path in class-file form: its length byte, then two bytes for each step.
 */
public final class Style {
    final byte[] bytes;

    public Style(byte[] bytes) {
        this.bytes = bytes;
    }
}
