package app.core;

/**
 * What a measurement depends on: the number of bytes a reference takes.
 */
public class SizeContext {
    private final int referenceSize;

    public SizeContext(int referenceSize) {
        this.referenceSize = referenceSize;
    }

    public int getReferenceSize() {
        return this.referenceSize;
    }
}
