/*
 * Reads, finds, writes and copies raw class-member attributes against a ConstantTable. read takes
 * one attribute from a stream, and of turns a ConstantValue into its own subclass. copy moves an
 * attribute into another pool by cloning its bytes and rewriting, in place, every two-byte pool
 * index inside Signature, ConstantValue and annotation attributes. It walks the annotation
 * element-value structure to find those indexes and passes the copied map through to each
 * copyEntry call.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One attribute of a class member: the index of its name in the member's pool and its bytes.
 */
class AttributeEntry {
    final ConstantTable pool;
    final int nameIndex;
    final byte[] info;

    AttributeEntry(ConstantTable pool, int nameIndex, byte[] info) {
        this.pool = pool;
        this.nameIndex = nameIndex;
        this.info = info;
    }

    String getName() {
        return pool.stringAt(nameIndex);
    }

    private static AttributeEntry of(ConstantTable pool, int nameIndex, byte[] info) {
        // A ConstantValue body is a single two-byte pool index.
        if (pool.stringAt(nameIndex).equals("ConstantValue"))
            return new ConstantValueAttribute(pool, u2(info, 0));
        return new AttributeEntry(pool, nameIndex, info);
    }

    /** Reads attribute_name_index, attribute_length and the bytes that follow. */
    static AttributeEntry read(ConstantTable pool, DataInputStream in) throws IOException {
        int nameIndex = in.readUnsignedShort();
        byte[] info = new byte[in.readInt()];
        in.readFully(info);
        return of(pool, nameIndex, info);
    }

    static AttributeEntry find(List<AttributeEntry> attributes, String name) {
        // A null list is treated like a list with no match.
        if (attributes != null)
            for (AttributeEntry attribute : attributes)
                if (attribute.getName().equals(name))
                    return attribute;
        return null;
    }

    static void writeAll(List<AttributeEntry> attributes, DataOutputStream out) throws IOException {
        for (AttributeEntry attribute : attributes) {
            out.writeShort(attribute.nameIndex);
            out.writeInt(attribute.info.length);
            out.write(attribute.info);
        }
    }

    static List<AttributeEntry> copyAll(List<AttributeEntry> attributes, ConstantTable target) {
        // A null list stays null, so an absent list remains absent after the copy.
        if (attributes == null)
            return null;
        List<AttributeEntry> copies = new ArrayList<>();
        // Each attribute is copied with a null copied map.
        for (AttributeEntry attribute : attributes)
            copies.add(attribute.copy(target, null));
        return copies;
    }

    /**
     * This attribute in target's pool. The pool indexes inside Signature, ConstantValue,
     * annotation and type annotation attributes are copied over; other attributes keep their bytes as they are.
     */
    AttributeEntry copy(ConstantTable target, Map<Integer, Integer> copied) {
        String name = getName();
        // The clone leaves the source bytes untouched while indexes are rewritten.
        byte[] bytes = info.clone();
        if (name.equals("Signature") || name.equals("ConstantValue"))
            copyIndex(bytes, 0, target, copied);
        else if (name.equals("RuntimeVisibleAnnotations") || name.equals("RuntimeInvisibleAnnotations"))
            for (int i = 0, at = 2, count = u2(bytes, 0); i < count; i++)
                at = copyAnnotation(bytes, at, target, copied);
        else if (name.equals("RuntimeVisibleTypeAnnotations") || name.equals("RuntimeInvisibleTypeAnnotations"))
            for (int i = 0, at = 2, count = u2(bytes, 0); i < count; i++)
                at = copyAnnotation(bytes, skipTarget(bytes, at), target, copied);
        // The name is interned in the target pool. Passing through of again turns a copied
        // ConstantValue back into its subclass.
        return of(target, target.intern(name), bytes);
    }

    /** Past a type annotation's target_info and type_path, to its annotation (JVMS 4.7.20). */
    private static int skipTarget(byte[] bytes, int at) {
        int type = bytes[at] & 0xFF;
        // Byte counts here include the target-type byte. Local-variable targets 0x40 and 0x41 take
        // 3 + 6n (two entries give 15), 0x13 to 0x15 take 1, 0x00, 0x01 and 0x16 take 2, 0x47 and
        // above take 4, and everything else takes 3.
        at += type == 0x40 || type == 0x41 ? 3 + 6 * u2(bytes, at + 1)
            : type >= 0x13 && type <= 0x15 ? 1
            : type <= 0x01 || type == 0x16 ? 2
            : type >= 0x47 ? 4 : 3;
        // The type_path is one length byte plus two bytes per entry.
        return at + 1 + 2 * (bytes[at] & 0xFF);
    }

    private int copyAnnotation(byte[] bytes, int at, ConstantTable target, Map<Integer, Integer> copied) {
        // The annotation's type index comes first, then its pair count at at + 2. Each pair is a
        // name index followed by a value.
        copyIndex(bytes, at, target, copied);
        int pairs = u2(bytes, at + 2);
        at += 4;
        for (int i = 0; i < pairs; i++) {
            copyIndex(bytes, at, target, copied);
            at = copyValue(bytes, at + 2, target, copied);
        }
        return at;
    }

    private int copyValue(byte[] bytes, int at, ConstantTable target, Map<Integer, Integer> copied) {
        switch (bytes[at]) {
            // An enum value holds two indexes, the type name and then the constant name, so it
            // spans five bytes with its tag.
            case 'e':
                copyIndex(bytes, at + 1, target, copied);
                copyIndex(bytes, at + 3, target, copied);
                return at + 5;
            case '@':
                return copyAnnotation(bytes, at + 1, target, copied);
            case '[':
                // An array is a two-byte count followed by that many values, each copied in turn.
                int count = u2(bytes, at + 1);
                at += 3;
                for (int i = 0; i < count; i++)
                    at = copyValue(bytes, at, target, copied);
                return at;
            default:
                // Constant and class values hold one index after the tag.
                copyIndex(bytes, at + 1, target, copied);
                return at + 3;
        }
    }

    private void copyIndex(byte[] bytes, int at, ConstantTable target, Map<Integer, Integer> copied) {
        int index = pool.copyEntry(u2(bytes, at), target, copied);
        // The new index is written back big-endian in the same two bytes.
        bytes[at] = (byte) (index >>> 8);
        bytes[at + 1] = (byte) index;
    }

    static int u2(byte[] bytes, int at) {
        // For the bytes 0x01 and 0x02 this gives 258.
        return (bytes[at] & 0xFF) << 8 | bytes[at + 1] & 0xFF;
    }
}
