package app.core;

/**
 * An annotation on a member being written, with no element values: its bytes in the writer's
 * pool, chained to the annotation of the same kind added before it.
 */
final class AnnotationEntry {
    private static final String[] NAMES = {"RuntimeVisibleAnnotations", "RuntimeInvisibleAnnotations",
            "RuntimeVisibleTypeAnnotations", "RuntimeInvisibleTypeAnnotations"};

    private final ByteOutput bytes;
    private final AnnotationEntry previous;

    private AnnotationEntry(ByteOutput bytes, String descriptor, ClassEmitter pool, AnnotationEntry previous) {
        this.bytes = bytes.putShort(pool.addUtf8(descriptor)).putShort(0);
        this.previous = previous;
    }

    static AnnotationEntry prepend(ClassEmitter pool, String descriptor, AnnotationEntry previous) {
        return new AnnotationEntry(new ByteVector(), descriptor, pool, previous);
    }

    /**
     * typeRef holds the target type in its top byte and the target_info bytes below it; a null
     * path is the empty path.
     */
    static AnnotationEntry prependTyped(ClassEmitter pool, int typeRef, Style path, String descriptor, AnnotationEntry previous) {
        ByteOutput out = new ByteVector();
        int sort = typeRef >>> 24;
        int size = sort >= 0x13 && sort <= 0x15 ? 1 : sort <= 0x01 || sort == 0x16 ? 2 : 3;
        for (int i = 0; i < size; i++)
            out.putByte(typeRef >>> 24 - 8 * i);
        if (path == null)
            out.putByte(0);
        else
            out.putBytes(path.bytes, 0, path.bytes.length);
        return new AnnotationEntry(out, descriptor, pool, previous);
    }

    /** Writes each chain that is not null as its attribute, annotations in the order added. */
    static void writeAll(ClassEmitter pool, AnnotationEntry visible, AnnotationEntry invisible,
            AnnotationEntry visibleType, AnnotationEntry invisibleType, ByteOutput out) {
        AnnotationEntry[] chains = {visible, invisible, visibleType, invisibleType};
        for (int i = 0; i < chains.length; i++) {
            if (chains[i] != null) {
                out.putShort(pool.addUtf8(NAMES[i])).putInt(chains[i].chainSize()).putShort(chains[i].count());
                chains[i].putChain(out);
            }
        }
    }

    static int computeTotalSize(AnnotationEntry visible, AnnotationEntry invisible,
            AnnotationEntry visibleType, AnnotationEntry invisibleType) {
        int size = 0;
        for (AnnotationEntry chain : new AnnotationEntry[] {visible, invisible, visibleType, invisibleType})
            if (chain != null)
                size += 6 + chain.chainSize();
        return size;
    }

    private int count() {
        return previous == null ? 1 : 1 + previous.count();
    }

    /** The attribute's length: the count's two bytes and every annotation of the chain. */
    private int chainSize() {
        return bytes.length + (previous == null ? 2 : previous.chainSize());
    }

    private void putChain(ByteOutput out) {
        if (previous != null)
            previous.putChain(out);
        out.putBytes(bytes.data, 0, bytes.length);
    }
}
