package app.core;

/**
 * Writes a class for one class-file version: the names its members and attributes use go into
 * symbolPool.
 */
class ClassEmitter {
    final SymbolPool symbolPool = new SymbolPool();
    private final int version;

    ClassEmitter(int version) {
        this.version = version;
    }

    /** The major class-file version written. */
    int version() {
        return version;
    }

    int addUtf8(String value) {
        return symbolPool.intern(value);
    }
}
