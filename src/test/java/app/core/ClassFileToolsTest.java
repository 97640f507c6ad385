/*
 * Tests class-file tooling against a real compiled nested class. readSample loads Sample's bytes
 * from the classpath, skips the header, reads the constant pool into a ConstantTable, and parses
 * every field into a ClassMember. It checks that each member writes back exactly the bytes it
 * consumed. The pool and field map it fills are instance state, so any test that reads fields or
 * constants must call it first. The remaining tests build annotations and instructions by hand and
 * check their byte output or visitor calls, and also cover switch layout, pool snapshots, member
 * flags and a segmented list.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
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
        /**
         * LIMIT is a deprecated static constant, so the class file gives it a ConstantValue
         * attribute plus Deprecated and RuntimeVisibleAnnotations attributes.
         */
        @Deprecated
        static final int LIMIT = 42;
        static final long BIG = 1L << 40;
        static final float RATE = 1.5f;
        static final char MARK = 'x';
        static final boolean ON = true;
        /**
         * A final instance field with a constant initialiser still carries a ConstantValue
         * attribute, but the test expects getConstantValueIndex to report 0 for it because it is
         * not static.
         */
        final int local = 3;
        /**
         * The generic type gives this field a Signature attribute, which the resolve test reads.
         */
        List<String> names;
        /**
         * The type-use annotation lands in a RuntimeVisibleTypeAnnotations attribute because Typed
         * has runtime retention.
         */
        @Typed String typed;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE_USE)
    @interface Typed {
    }

    /**
     * The raw class bytes, which readSample keeps so that each member's slice can be compared with
     * its rewrite.
     */
    private byte[] bytes;
    private ConstantTable pool;
    /**
     * Keyed by field name, in class-file order.
     */
    private final Map<String, ClassMember> fields = new LinkedHashMap<>();

    /** Reads Sample's pool and fields, checking that each field writes back byte for byte. */
    private void readSample() throws IOException {
        // The resource name is the nested class's binary name, resolved relative to this class's
        // package.
        try (InputStream in = ClassFileToolsTest.class.getResourceAsStream("ClassFileToolsTest$Sample.class")) {
            bytes = in.readAllBytes();
        }
        ByteArrayInputStream raw = new ByteArrayInputStream(bytes);
        DataInputStream in = new DataInputStream(raw);
        // Skips the magic number and the minor and major version: four bytes, then two and two.
        in.skipBytes(8);
        pool = new ConstantTable(in);
        // Skips access_flags, this_class and super_class, two bytes each.
        in.skipBytes(6);
        // Reads interfaces_count, then skips two bytes per interface index, leaving the stream at
        // fields_count.
        in.skipBytes(2 * in.readUnsignedShort());
        for (int i = 0, count = in.readUnsignedShort(); i < count; i++) {
            // DataInputStream adds no buffering over the array stream, so length minus available
            // is the exact offset where this member starts.
            int start = bytes.length - raw.available();
            ClassMember member = new ClassMember(pool, in);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            member.write(new DataOutputStream(out));
            // The slice runs from the member's start to the stream position after reading it, so
            // the rewrite must match byte for byte.
            assertArrayEquals(Arrays.copyOfRange(bytes, start, bytes.length - raw.available()), out.toByteArray());
            // Methods and class attributes after the fields are never read.
            fields.put(member.getName(), member);
        }
    }

    @Test
    void membersReadWriteBackAndCarryTheirAttributesIntoANewPool() throws IOException {
        readSample();
        ClassMember limit = fields.get("LIMIT");
        assertEquals("LIMIT I", limit.toString());
        // getConstantValueIndex gives a pool index; valueAt turns it into the value, here 42.
        assertEquals(42, pool.valueAt(limit.getConstantValueIndex()));
        ClassMember local = fields.get("local");
        assertNotNull(local.findAttribute("ConstantValue"));
        // The attribute exists, yet the index is 0, so 0 means both "not static" and, for names,
        // "no ConstantValue at all".
        assertEquals(0, local.getConstantValueIndex(), "not static");
        assertEquals(0, fields.get("names").getConstantValueIndex(), "no constant");

        assertNotNull(limit.findAttribute("Deprecated"));
        // collectAttributes copies the member's attributes into the fresh table and renumbers
        // them. It drops Deprecated, which leaves ConstantValue and RuntimeVisibleAnnotations, and
        // after it every index must be read through collected.
        ConstantTable collected = new ConstantTable();
        limit.collectAttributes(collected);
        assertNull(limit.findAttribute("Deprecated"));
        assertEquals(2, limit.attributes.size());
        byte[] annotations = limit.findAttribute("RuntimeVisibleAnnotations").info;
        // The first two bytes of the annotations attribute are the count; the next two are the
        // first annotation's type index.
        assertEquals("Ljava/lang/Deprecated;", collected.stringAt(AttributeEntry.u2(annotations, 2)));
        assertEquals(42, collected.valueAt(limit.getConstantValueIndex()));
        assertEquals("LIMIT I", limit.toString());

        ClassMember names = fields.get("names");
        int count = names.attributes.size();
        ConstantTable resolved = new ConstantTable();
        // resolve renumbers in place, keeping the attribute count, so the Signature index now
        // points into resolved.
        names.resolve(resolved);
        assertEquals(count, names.attributes.size());
        assertEquals("Ljava/util/List<Ljava/lang/String;>;",
                resolved.stringAt(AttributeEntry.u2(names.findAttribute("Signature").info, 0)));
        ClassMember typed = fields.get("typed");
        typed.resolve(resolved);
        assertEquals("Lapp/core/ClassFileToolsTest$Typed;",
                resolved.stringAt(AttributeEntry.u2(typed.findAttribute("RuntimeVisibleTypeAnnotations").info, 4)));
    }

    @Test
    void memberInfoPoolsItsNamesAndAnnotationsButItsFlagsStopAtAttribute() throws IOException {
        // The symbol pool starts empty, so the name and descriptor added by the constructor take
        // indices 1 and 2.
        ClassReader reader = new ClassReader(52);
        ClassMemberInfo info = new ClassMemberInfo(reader, "LIMIT", "I", null);
        assertEquals("LIMIT", reader.symbolPool.stringAt(1));
        assertEquals("I", reader.symbolPool.stringAt(2));
        info.createAnnotation("Ljava/lang/Deprecated;", true);
        info.createAnnotation("LOther;", true);
        // Each createAnnotation links to the previous one, so passing only the last entry to
        // writeAll writes all three, in creation order.
        AnnotationEntry visible = info.createAnnotation("LThird;", true);
        AnnotationEntry typed = info.createTypeAnnotation(0x13000000, null, "LNonNull;", false);

        ByteVector out = new ByteVector();
        // The two null slots get no attribute, so the output holds exactly two attributes: the
        // visible set and the invisible type set.
        AnnotationEntry.writeAll(reader, visible, null, null, typed, out);
        assertEquals(AnnotationEntry.computeTotalSize(visible, null, null, typed), out.length);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(out.data, 0, out.length));
        AttributeEntry first = AttributeEntry.read(reader.symbolPool, in);
        assertEquals("RuntimeVisibleAnnotations", first.getName());
        // The count of 3 and the first type index (the Deprecated descriptor) show the chain is
        // written oldest first.
        assertEquals(3, AttributeEntry.u2(first.info, 0));
        assertEquals("Ljava/lang/Deprecated;", reader.symbolPool.stringAt(AttributeEntry.u2(first.info, 2)));
        AttributeEntry second = AttributeEntry.read(reader.symbolPool, in);
        assertEquals("RuntimeInvisibleTypeAnnotations", second.getName());
        // A count of 1 is followed by the leading bytes of the type-reference value passed to
        // createTypeAnnotation.
        assertArrayEquals(new byte[] {0, 1, 0x13, 0}, Arrays.copyOf(second.info, 4));

        assertThrows(LinkageError.class, () -> info.write(new ByteVector()), "Attribute's stripped data");
        assertThrows(LinkageError.class, info::computeSize);
    }

    @Test
    void tagsReadTheClassConstantsThroughThePool() throws IOException {
        readSample();
        AnnotationNode node = new AnnotationNode("LSample;");
        // Each tag gets the pool index of a Sample constant, not the value; the printed form shows
        // the resolved values, for example BIG as 1L << 40 = 1099511627776.
        node.values.put("limit", new IntTag(fields.get("LIMIT").getConstantValueIndex(), node));
        node.values.put("big", new LongTag(fields.get("BIG").getConstantValueIndex(), node));
        node.values.put("rate", new FloatTag(fields.get("RATE").getConstantValueIndex(), node));
        node.values.put("mark", new CharTag(fields.get("MARK").getConstantValueIndex(), node));
        // A boolean constant is stored in the pool as an int, and BoolTag prints it as true.
        node.values.put("on", new BoolTag(fields.get("ON").getConstantValueIndex(), node));
        String printed = "@LSample;(limit=42, big=1099511627776, rate=1.5, mark=x, on=true)";
        assertEquals(printed, node.toString());
        // An ObjectTag around the node prints exactly as the node does.
        assertEquals(printed, new ObjectTag(node, node).toString());
    }

    @Test
    void eachInstructionHandsOnItsOperandsThenItsExtras() {
        List<String> calls = new ArrayList<>();
        CodeLabel[] seen = new CodeLabel[2];
        // Each visit method records one string, so the list shows both the order of the calls and
        // their arguments.
        CodeVisitor visitor = new CodeVisitor() {
            public void visitOp(int opcode) { calls.add("op " + opcode); }
            public void visitIntOp(int opcode, int operand) { calls.add("int " + opcode + " " + operand); }
            public void visitStringOp(int opcode, String text) { calls.add("text " + opcode + " " + text); }
            public void visitTripleOp(int opcode, String owner, String name, String descriptor) {
                calls.add("triple " + opcode + " " + owner + " " + name + " " + descriptor);
            }
            public void visitLabelOp(int opcode, CodeLabel label) { calls.add("label " + opcode); seen[0] = label; }
            public void visitObject(Object constant) { calls.add("object " + constant); }
            public void visitIndexed(int line, CodeLabel start) { calls.add("line " + line); seen[1] = start; }
            public void visitExtra(AnnotationNode annotation) { calls.add("extra " + annotation); }
        };
        // The same node serves as jump target and line start, and the test checks both visits
        // receive its one label object.
        ValueNode target = new ValueNode();
        NopOp nop = new NopOp(0);
        // The extra is visited straight after the nop's own call, ahead of the next instruction;
        // an annotation without values prints with empty parentheses.
        nop.extras.add(new AnnotationNode("LA;"));
        for (Instruction instruction : new Instruction[] {nop, new IntOp(16, 5), new TextOp(187, "java/lang/Object"),
                new MultiTextOp(182, "A", "run", "()V"), new ValueOp(167, target), new ObjectOp("k"), new IndexedOp(7, target)})
            instruction.accept(visitor);
        assertEquals(List.of("op 0", "extra @LA;()", "int 16 5", "text 187 java/lang/Object", "triple 182 A run ()V",
                "label 167", "object k", "line 7"), calls);
        assertSame(target.getValue(), seen[0]);
        assertSame(seen[0], seen[1]);
    }

    /** A table switch whose block is its entries, four bytes each. */
    private static SwitchSegment tableSwitch(int offset, int defaultTarget, int[] entries, OffsetTracker sink) {
        // With no header, the layout is: opcode, padding, then processBlock's output.
        return new SwitchSegment(offset, defaultTarget, entries, sink) {
            int getHeaderLength() {
                return 0;
            }

            int processBlock(int position, byte[] buffer) {
                for (int i = 0; i < this.entries.length; i++)
                    ByteUtil.writeInt(this.entries[i], buffer, position + 4 * i);
                // The returned length is the number of block bytes written, which write adds to
                // the total.
                return 4 * this.entries.length;
            }
        };
    }

    @Test
    void switchLaysOutPaddingRemainingAndBlockAndShiftsItsTargets() throws LayoutException {
        List<String> shifts = new ArrayList<>();
        // The sink records each target shift that write reports as "position+delta"; this first
        // switch reports none.
        SwitchSegment plain = tableSwitch(5, 40, new int[] {12}, (position, delta) -> shifts.add(position + "+" + delta));
        byte[] out = new byte[12];
        // At offset 5 the opcode is followed by two zero bytes, reaching offset 8, a multiple of
        // four. Then come the four-byte default 40 and the entry 12, which gives 1 + 2 + 4 + 4 =
        // 11 bytes.
        assertEquals(11, plain.write(0, new byte[] {(byte) 0xAA}, 0, out));
        assertArrayEquals(new byte[] {(byte) 0xAA, 0, 0, 0, 0, 0, 40, 0, 0, 0, 12, 0}, out);

        SwitchSegment moved = tableSwitch(5, 7, new int[] {7, 20}, (position, delta) -> shifts.add(position + "+" + delta));
        // With true, the switch itself moves, from offset 5 to 4, while its default target keeps
        // its value.
        moved.rebase(3, 2, true);
        assertEquals(4, moved.offset);
        assertEquals(7, moved.defaultTarget, "target moved with the switch");
        // The move changes alignment, so flushPadding reports one byte of growth once, and 0 when
        // nothing has changed since.
        assertEquals(1, moved.flushPadding());
        assertEquals(0, moved.flushPadding(), "padding only grows");
        moved.rebase(2, 3, false);
        // With false, only targets past the position shift: 20 lies past 15 and grows by 18 - 15 =
        // 3 to 23, while 7 stays.
        moved.rebase(15, 18, false);
        assertArrayEquals(new int[] {7, 23}, moved.entries, "only the target past the move grows");
        out = new byte[16];
        // The 15 bytes are the opcode, two padding bytes and three four-byte words: the default
        // and both entries.
        assertEquals(15, moved.write(0, new byte[] {(byte) 0xAA}, 0, out));
        assertEquals(List.of("12+1"), shifts);
        assertArrayEquals(new byte[] {(byte) 0xAA, 0, 0, 0, 0, 0, 6, 0, 0, 0, 6, 0, 0, 0, 23, 0}, out);
    }

    @Test
    void operationStopsAtLoadOnItsHiddenSeed() {
        Error failure = assertThrows(ExceptionInInitializerError.class, () -> new Operation(3, 7, null,
                new Operand[] {CodeLabel::new}, new Operand[] {CodeLabel::new}, new int[] {9}, "copy"));
        assertInstanceOf(IllegalArgumentException.class, failure.getCause(), "BitKeyNode.union takes no negative part");
    }

    @Test
    void snapshotRendererAddsACopyOfThePoolOnEachRender() {
        ClassReader reader = new ClassReader(52);
        SnapshotRenderer renderer = new SnapshotRenderer(new CodeLabel());
        // indexOf adds the string to the reader's pool, so each render sees one more name.
        reader.indexOf("a");
        renderer.render(0, 0, RenderContext.get(), reader);
        reader.indexOf("b");
        renderer.render(0, 0, RenderContext.get(), reader);
        // The first child still lists only "a" after "b" was added, so each render stores its own
        // copy of the names.
        assertEquals(List.of("a"), renderer.children.get(0).names);
        assertEquals(List.of("a", "b"), renderer.children.get(1).names);
    }

    @Test
    void flagsCopyModifiersAndSegmentedListSpansBlocks() {
        // of returns a new flags object with the same three modifiers, and returns null for null.
        MemberFlags flags = MemberFlags.of(new MemberFlags(true, false, true));
        assertTrue(flags.isDeprecated() && !flags.isSynthetic() && flags.isSigned());
        assertNull(MemberFlags.of(null));

        SegmentedList list = new SegmentedList(0);
        Part[] parts = new Part[1100];
        // 1100 parts are enough to fill more than one block.
        for (int i = 0; i < parts.length; i++)
            list.add(parts[i] = new Part() {});
        assertSame(parts[127], list.get(127));
        assertSame(parts[1099], list.get(1099));
        // Indexes past the end or below zero return null rather than throwing.
        assertNull(list.get(1100));
        assertNull(list.get(-1));
    }
}
