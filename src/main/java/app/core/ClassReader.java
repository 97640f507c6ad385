package app.core;

/**
 * The ClassEmitter that member writers and renderers are handed: indexOf gives a name's index in
 * its pool, adding it when missing.
 */
final class ClassReader extends ClassEmitter {
    ClassReader(int version) {
        super(version);
    }

    int indexOf(String value) {
        return addUtf8(value);
    }
}
