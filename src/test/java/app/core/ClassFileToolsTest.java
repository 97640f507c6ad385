package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ClassFileToolsTest {

    /** The real compiled class the members and constants are read from. */
    @SuppressWarnings("unused")
    static class Sample {
        @Deprecated
        static final int LIMIT = 42;
        static final long BIG = 1L << 40;
        static final float RATE = 1.5f;
        static final char MARK = 'x';
        static final boolean ON = true;
        final int local = 3;
        List<String> names;
    }

    private byte[] bytes;
    private ConstantTable pool;
    private final Map<String, ClassMember> fields = new LinkedHashMap<>();

    /** Reads Sample's pool and fields, checking that each field writes back byte for byte. */
    private void readSample() throws IOException {
        try (InputStream in = ClassFileToolsTest.class.getResourceAsStream("ClassFileToolsTest$Sample.class")) {
            bytes = in.readAllBytes();
        }
        ByteArrayInputStream raw = new ByteArrayInputStream(bytes);
        DataInputStream in = new DataInputStream(raw);
        in.skipBytes(8);
        pool = new ConstantTable(in);
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int i = 0, count = in.readUnsignedShort(); i < count; i++) {
            int start = bytes.length - raw.available();
            ClassMember member = new ClassMember(pool, in);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            member.write(new DataOutputStream(out));
            assertArrayEquals(Arrays.copyOfRange(bytes, start, bytes.length - raw.available()), out.toByteArray());
            fields.put(member.getName(), member);
        }
    }

    @Test
    void membersReadWriteBackAndCarryTheirAttributesIntoANewPool() throws IOException {
        readSample();
        ClassMember limit = fields.get("LIMIT");
        assertEquals("LIMIT I", limit.toString());
        assertEquals(42, pool.valueAt(limit.getConstantValueIndex()));
        ClassMember local = fields.get("local");
        assertNotNull(local.findAttribute("ConstantValue"));
        assertEquals(0, local.getConstantValueIndex(), "not static");
        assertEquals(0, fields.get("names").getConstantValueIndex(), "no constant");

        assertNotNull(limit.findAttribute("Deprecated"));
        ConstantTable collected = new ConstantTable();
        limit.collectAttributes(collected);
        assertNull(limit.findAttribute("Deprecated"));
        assertEquals(2, limit.attributes.size());
        byte[] annotations = limit.findAttribute("RuntimeVisibleAnnotations").info;
        assertEquals("Ljava/lang/Deprecated;", collected.stringAt(AttributeEntry.u2(annotations, 2)));
        assertEquals(42, collected.valueAt(limit.getConstantValueIndex()));
        assertEquals("LIMIT I", limit.toString());

        ClassMember names = fields.get("names");
        int count = names.attributes.size();
        ConstantTable resolved = new ConstantTable();
        names.resolve(resolved);
        assertEquals(count, names.attributes.size());
        assertEquals("Ljava/util/List<Ljava/lang/String;>;",
                resolved.stringAt(AttributeEntry.u2(names.findAttribute("Signature").info, 0)));
    }

    @Test
    void memberInfoPoolsItsNamesAndAnnotationsButItsFlagsStopAtExtra() throws IOException {
        ClassReader reader = new ClassReader(52);
        ClassMemberInfo info = new ClassMemberInfo(reader, "LIMIT", "I", null);
        assertEquals("LIMIT", reader.symbolPool.stringAt(1));
        assertEquals("I", reader.symbolPool.stringAt(2));
        info.createAnnotation("Ljava/lang/Deprecated;", true);
        info.createAnnotation("LOther;", true);
        AnnotationEntry visible = info.createAnnotation("LThird;", true);
        AnnotationEntry typed = info.createTypeAnnotation(0x13000000, null, "LNonNull;", false);

        ByteVector out = new ByteVector();
        AnnotationEntry.writeAll(reader, visible, null, null, typed, out);
        assertEquals(AnnotationEntry.computeTotalSize(visible, null, null, typed), out.length);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.data, 0, out.length));
        AttributeEntry first = AttributeEntry.read(reader.symbolPool, in);
        assertEquals("RuntimeVisibleAnnotations", first.getName());
        assertEquals(3, AttributeEntry.u2(first.info, 0));
        assertEquals("Ljava/lang/Deprecated;", reader.symbolPool.stringAt(AttributeEntry.u2(first.info, 2)));
        AttributeEntry second = AttributeEntry.read(reader.symbolPool, in);
        assertEquals("RuntimeInvisibleTypeAnnotations", second.getName());
        assertArrayEquals(new byte[] {0, 1, 0x13, 0}, Arrays.copyOf(second.info, 4));

        assertThrows(LinkageError.class, () -> info.write(new ByteVector()), "Extra's stripped data");
        assertThrows(LinkageError.class, info::computeSize);
    }
}
