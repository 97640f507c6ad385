package app.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class file's constant pool, read from the class's bytes or built up as entries are interned.
 * Index 0 is unused, and a long or double takes two indexes.
 */
class ConstantTable {
    private static final int UTF8 = 1, INT = 3, FLOAT = 4, LONG = 5, DOUBLE = 6, CLASS = 7,
            STRING = 8, METHOD_HANDLE = 15, METHOD_TYPE = 16, DYNAMIC = 17, INVOKE_DYNAMIC = 18,
            MODULE = 19, PACKAGE = 20;

    /** One entry: its tag, its own value, and the indexes of the entries it refers to. */
    private record Constant(int tag, Object value, List<Integer> refs) {
    }

    private final List<Constant> entries = new ArrayList<>();
    private final Map<Constant, Integer> indexes = new HashMap<>();

    ConstantTable() {
        entries.add(null);
    }

    /** Reads constant_pool_count and the entries that follow it. */
    ConstantTable(DataInputStream in) throws IOException {
        this();
        int count = in.readUnsignedShort();
        while (entries.size() < count) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case UTF8 -> add(new Constant(tag, in.readUTF(), List.of()));
                case INT, FLOAT -> add(new Constant(tag, in.readInt(), List.of()));
                case LONG, DOUBLE -> add(new Constant(tag, in.readLong(), List.of()));
                case CLASS, STRING, METHOD_TYPE, MODULE, PACKAGE ->
                        add(new Constant(tag, null, List.of(in.readUnsignedShort())));
                case METHOD_HANDLE -> add(new Constant(tag, in.readUnsignedByte(), List.of(in.readUnsignedShort())));
                case DYNAMIC, INVOKE_DYNAMIC ->
                        add(new Constant(tag, in.readUnsignedShort(), List.of(in.readUnsignedShort())));
                default -> add(new Constant(tag, null, List.of(in.readUnsignedShort(), in.readUnsignedShort())));
            }
        }
        ConstantPool.current = this;
    }

    private int add(Constant constant) {
        int index = entries.size();
        entries.add(constant);
        indexes.putIfAbsent(constant, index);
        if (constant.tag == LONG || constant.tag == DOUBLE)
            entries.add(null);
        return index;
    }

    private int intern(Constant constant) {
        Integer index = indexes.get(constant);
        return index != null ? index : add(constant);
    }

    int size() {
        return entries.size();
    }

    /** The text of a Utf8 entry, or of the Utf8 entry a class or string entry names. */
    String stringAt(int index) {
        Constant constant = entries.get(index);
        return constant.tag == UTF8 ? (String) constant.value : stringAt(constant.refs.get(0));
    }

    /** A number entry's value: an Integer for int and float bits, a Long for long and double bits. */
    Object valueAt(int index) {
        return entries.get(index).value;
    }

    /** The index of the Utf8 entry for value, added when missing. */
    int intern(String value) {
        return intern(new Constant(UTF8, value, List.of()));
    }

    /**
     * Copies entry index, and the entries it refers to, into target, and gives its index there.
     * copied, when not null, remembers the indexes already copied.
     */
    int copyEntry(int index, ConstantTable target, Map<Integer, Integer> copied) {
        if (copied != null && copied.containsKey(index))
            return copied.get(index);
        Constant constant = entries.get(index);
        List<Integer> refs = new ArrayList<>();
        for (int ref : constant.refs)
            refs.add(copyEntry(ref, target, copied));
        int result = target.intern(new Constant(constant.tag, constant.value, refs));
        if (copied != null)
            copied.put(index, result);
        return result;
    }
}
