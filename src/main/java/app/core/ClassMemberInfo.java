/*
 * Records one class member's name, descriptor and optional signature as constant-pool indexes
 * obtained from a ClassReader, and collects four lists of annotation entries plus a chain of extra
 * attributes. computeSize and write read the same fields. write emits the two index shorts, an
 * attribute count, and then the signature, annotation and chained attributes. createAnnotation,
 * createTypeAnnotation and appendStackMap each prepend to their list, so the newest entry is the
 * head. A static initializer derives the int passed to the superclass constructor, so it must
 * finish before any instance is built.
 */
package app.core;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

final class ClassMemberInfo extends MemberVisitor
{
    private final int descriptorIndex;
    private final ClassReader pool;
    private final int nameIndex;
    /**
     * Head of a singly linked chain of attributes joined through Attribute.next; null when none
     * have been added.
     */
    private Attribute stackMap;
    private AnnotationEntry visibleAnnotations;
    private AnnotationEntry invisibleTypeAnnotations;
    private AnnotationEntry visibleTypeAnnotations;
    /**
     * Zero means no signature; the constructor leaves it at zero when the signature is null.
     */
    private int signatureIndex;
    /**
     * Assigned once in the static initializer and narrowed to int for the superclass constructor.
     */
    private static final long hashSeed;
    private AnnotationEntry invisibleAnnotations;
    /**
     * Computed at class load; the static initializer and the constructor each XOR it with a
     * further constant to form a key.
     */
    private static final long SEED_KEY = BitKeyNode.union(177332813674581657L, 7313669357438264012L, null).mix(242392276776789L);
    
    private static Failure unwrap(final Failure failure) {
        return failure;
    }
    
    public void appendStackMap(final Attribute next) {
        // Prepending means the chain holds attributes newest first, and write emits them in chain
        // order.
        next.next = this.stackMap;
        this.stackMap = next;
    }
    
    @Override
    public void onVisit() {
    }
    
    ClassMemberInfo(final ClassReader pool, final String name, final String descriptor, final String signature) {
        // Reading hashSeed relies on the static initializer; if that initializer throws, class
        // initialization fails and no instance can be created.
        super((int)ClassMemberInfo.hashSeed);
        final long key = ClassMemberInfo.SEED_KEY ^ 0x226ED18CA8E5L;
        this.pool = pool;
        // The member keeps only pool indexes, not the strings, so write and computeSize depend on
        // the same pool.
        this.nameIndex = pool.indexOf(name);
        this.descriptorIndex = pool.indexOf(descriptor);
        if (signature != null) {
            this.signatureIndex = pool.indexOf(signature);
        }
    }
    
    void write(final ByteVector byteVector) {
        byteVector.putShort(this.nameIndex).putShort(this.descriptorIndex);
        // count becomes the number of attributes that follow it: one for a signature, one for each
        // non-empty annotation list, and every chained attribute. For example, a signature,
        // visible annotations and two chained attributes give 4.
        int count = 0;
        try {
            if (this.signatureIndex != 0) {
                ++count;
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        try {
            if (this.visibleAnnotations != null) {
                ++count;
            }
        }
        catch (Failure failure2) {
            throw unwrap(failure2);
        }
        try {
            if (this.invisibleAnnotations != null) {
                ++count;
            }
        }
        catch (Failure failure3) {
            throw unwrap(failure3);
        }
        try {
            if (this.visibleTypeAnnotations != null) {
                ++count;
            }
        }
        catch (Failure failure4) {
            throw unwrap(failure4);
        }
        try {
            if (this.invisibleTypeAnnotations != null) {
                ++count;
            }
        }
        catch (Failure failure5) {
            throw unwrap(failure5);
        }
        if (this.stackMap != null) {
            count += this.stackMap.count();
        }
        try {
            // The count is written before any attribute body, so every contribution to it must
            // already be added.
            byteVector.putShort(count);
            Attribute.writeFlags(this.pool, 0, this.signatureIndex, byteVector);
            AnnotationEntry.writeAll(this.pool, this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations, byteVector);
            if (this.stackMap != null) {
                this.stackMap.writeTo(this.pool, byteVector);
            }
        }
        catch (Failure failure6) {
            throw unwrap(failure6);
        }
    }
    
    final void accept(final AttributeSet attributeSet) {
        // Only the chained attributes are handed over; the signature and annotations are not part
        // of this set.
        attributeSet.addAll(this.stackMap);
    }
    
    @Override
    public AnnotationEntry createAnnotation(final String descriptor, final boolean visible) {
        try {
            // The visible flag selects which list gets the new entry, and the returned value is
            // that list's new head.
            if (visible) {
                return this.visibleAnnotations = AnnotationEntry.prepend(this.pool, descriptor, this.visibleAnnotations);
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return this.invisibleAnnotations = AnnotationEntry.prepend(this.pool, descriptor, this.invisibleAnnotations);
    }
    
    @Override
    public AnnotationEntry createTypeAnnotation(final int typeRef, final Style style, final String descriptor, final boolean visible) {
        try {
            // Type annotations are kept apart from plain annotations in their own visible and
            // invisible lists.
            if (visible) {
                return this.visibleTypeAnnotations = AnnotationEntry.prependTyped(this.pool, typeRef, style, descriptor, this.visibleTypeAnnotations);
            }
        }
        catch (Failure failure) {
            throw unwrap(failure);
        }
        return this.invisibleTypeAnnotations = AnnotationEntry.prependTyped(this.pool, typeRef, style, descriptor, this.invisibleTypeAnnotations);
    }
    
    int computeSize() {
        // The 6 covers the name index, the descriptor index and the attribute count, each two
        // bytes; the helpers add the signature and annotation sizes.
        int size = 6 + Attribute.computeFlagsSize(this.pool, 0, this.signatureIndex) + AnnotationEntry.computeTotalSize(this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations);
        if (this.stackMap != null) {
            size += this.stackMap.computeSizeOf(this.pool);
        }
        return size;
    }
    
    /**
     * Rethrows any Throwable, checked or not, without declaring it, through an unchecked cast to
     * the inferred type; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    // Decodes the value handed to the superclass constructor.
    static {
        // The DES key is the eight bytes of this long, most significant first.
        final long key = ClassMemberInfo.SEED_KEY ^ 0x6F4DBE23D4A0L;
        try {
            final Cipher instance = Cipher.getInstance("DES/CBC/NoPadding");
            final SecretKeyFactory instance2 = SecretKeyFactory.getInstance("DES");
            final byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte)(key >>> 56);
            for (int i = 1; i < 8; ++i) {
                // Shifting left by i*8 and then right by 56 isolates byte i from the top; for
                // example, i = 1 takes bits 55 to 48.
                keyBytes[i] = (byte)(key << i * 8 >>> 56);
            }
            final DESKeySpec keySpec = new DESKeySpec(keyBytes);
            final byte[] iv = new byte[8];
            // Mode 2 is Cipher.DECRYPT_MODE; CBC with NoPadding requires input that is a whole
            // number of 8-byte blocks.
            instance.init(2, instance2.generateSecret(keySpec), new IvParameterSpec(iv));
            final long encoded = 3222572927559287892L;
            // The constant is split big-endian into a single 8-byte block, which is exactly one
            // DES block.
            final byte[] decoded = instance.doFinal(new byte[] { (byte)(encoded >>> 56), (byte)(encoded >>> 48), (byte)(encoded >>> 40), (byte)(encoded >>> 32), (byte)(encoded >>> 24), (byte)(encoded >>> 16), (byte)(encoded >>> 8), (byte)encoded });
            // Reassembles the decrypted block big-endian; masking with 0xFF stops negative bytes
            // from sign-extending over the higher bits.
            hashSeed = ((decoded[0] & 0xFFL) << 56 | (decoded[1] & 0xFFL) << 48 | (decoded[2] & 0xFFL) << 40 | (decoded[3] & 0xFFL) << 32 | (decoded[4] & 0xFFL) << 24 | (decoded[5] & 0xFFL) << 16 | (decoded[6] & 0xFFL) << 8 | (decoded[7] & 0xFFL));
        }
        catch (Throwable t) {
            // Any failure, for example no DES provider, leaves the class uninitialized.
            throw sneakyThrow(t);
        }
    }
}
