/*
 * Holds a class-file attribute as a name and raw bytes, chained through next to the attributes
 * that follow it on the same member. computeSize and write walk that chain, adding each name to
 * the emitter's pool and framing each body from encode with a two-byte name index and a four-byte
 * length. The static helpers size and write the Synthetic, Signature and Deprecated attributes
 * implied by access flags and a signature index, testing the same conditions in both so the totals
 * match. Two of those masks come from decodeIndex, which decrypts table values once and caches
 * them.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Attribute {

   public final String name;
   /**
    * Maps a thread id to that thread's cipher, key factory and IV, so that Cipher instances are
    * not shared between threads.
    */
   private static final Map threadCache;
   private static final long[] decodedLongs;
   private static final Integer[] cachedInts;
   /**
    * Each static method XORs this base with its own constant to form its key.
    */
   private static final long seed = BitKeyNode.union(-1933701064169815824L, -9000788455345601192L, null).mix(247894387788064L);
   /**
    * The next attribute on the same member; null ends the chain.
    */
   Attribute next;
   private byte[] data;


   // Decrypts an encoded int constant once and caches it.
   private static int decodeIndex(int index, long key) {
      // The slot is the index XORed with the key's low 15 bits and a constant. Each slot is
      // decoded at most once, and later calls read cachedInts.
      int slot = index ^ (int)(key & 0x7fffL) ^ 0x3fe3;
      if (cachedInts[slot] == null) {
         byte[] keyBytes = {};
         long value = decodedLongs[slot];
         byte[] input = {};
         Long threadId = Thread.currentThread().getId();
         Object[] cache = (Object[])threadCache.get(threadId);
         byte[] output;
         try {
            if (cache == null) {
               cache = new Object[3];
               cache[0] = Cipher.getInstance("DES/CBC/NoPadding");
               cache[1] = SecretKeyFactory.getInstance("DES");
               cache[2] = new IvParameterSpec(new byte[8]);
               threadCache.put(threadId, cache);
            }

            DESKeySpec spec = new DESKeySpec(keyBytes);
            SecretKey secretKey = ((SecretKeyFactory)cache[1]).generateSecret(spec);
            Cipher cipher = (Cipher)cache[0];
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, (IvParameterSpec)cache[2]);
            output = cipher.doFinal(input);
         } catch (Exception e) {
            // Cipher errors are wrapped unchecked so that callers need no throws clause.
            throw new RuntimeException("", e);
         }

         // The int comes from bytes 4 to 7 of the output, big-endian, which is the lower half of
         // the eight-byte block.
         int result = (output[4] & 0xff) << 24 | (output[5] & 0xff) << 16 | (output[6] & 0xff) << 8 | output[7] & 0xff;
         cachedInts[slot] = result;
      }

      return cachedInts[slot];
   }

   final int count() {
      int count = 0;

      // Counts this attribute and every one linked after it.
      for(Attribute extra = this; extra != null; extra = extra.next) {
         ++count;
      }

      return count;
   }

   final int computeSizeOf(ClassEmitter classEmitter) {
      return this.computeSize(classEmitter, null, 0, -1, -1);
   }

   final void writeTo(ClassEmitter classEmitter, ByteOutput output) {
      this.write(classEmitter, null, 0, -1, -1, output);
   }

   public boolean isEmpty() {
      return false;
   }

   /**
    * Throws any Throwable without a checked declaration. The return type lets callers write "throw
    * rethrow(...)" so that the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   protected Attribute(String name) {
      this.name = name;
   }

   /**
    * The base class returns its stored bytes unchanged; the pool and the other arguments are not
    * used here.
    */
   protected ByteOutput encode(SymbolPool symbolPool, byte[] bytes, int offset, int first, int second) {
      return new ByteOutput(this.data);
   }

   /**
    * Copies length bytes from offset in the buffer into a new attribute with the same name; the
    * remaining arguments are ignored.
    */
   protected Attribute copyWith(ClassBuffer buffer, int offset, int length, char[] chars, int position, CodeLabel[] labels) {
      Attribute attr = new Attribute(this.name);
      attr.data = new byte[length];
      System.arraycopy(buffer.bytes, offset, attr.data, 0, length);
      return attr;
   }

   final int computeSize(ClassEmitter classEmitter, byte[] bytes, int offset, int first, int second) {
      SymbolPool symbolPool = classEmitter.symbolPool;
      int size = 0;

      for(Attribute extra = this; extra != null; extra = extra.next) {
         // The name is added to the pool while sizing, so its entry exists by the time the total
         // is known.
         classEmitter.addUtf8(extra.name);
         // Each attribute costs six header bytes (name index and length) plus its body.
         size += 6 + extra.encode(symbolPool, bytes, offset, first, second).length;
      }

      return size;
   }

   final void write(ClassEmitter classEmitter, byte[] bytes, int offset, int first, int second, ByteOutput output) {
      SymbolPool symbolPool = classEmitter.symbolPool;

      for(Attribute extra = this; extra != null; extra = extra.next) {
         ByteOutput encoded = extra.encode(symbolPool, bytes, offset, first, second);
         output.putShort(classEmitter.addUtf8(extra.name)).putInt(encoded.length);
         output.putBytes(encoded.data, 0, encoded.length);
      }

   }

   static int computeFlagsSize(ClassEmitter classEmitter, int accessFlags, int signatureIndex) {
      long key = seed ^ 0xeada7a22e84L;
      int size = 0;
      // 4096 is ACC_SYNTHETIC; class files of version 49 and above carry it in the access flags,
      // so the attribute is written only for older versions.
      if ((accessFlags & 4096) != 0 && classEmitter.version() < 49) {
         classEmitter.addUtf8("Synthetic");
         size += 6;
      }

      if (signatureIndex != 0) {
         classEmitter.addUtf8("Signature");
         // Six header bytes plus the two-byte signature index.
         size += 8;
      }

      // The mask comes from decodeIndex; this test must match the one in writeFlags.
      if ((accessFlags & decodeIndex(10813, 0x7587bc95a8673dfaL ^ key)) != 0) {
         classEmitter.addUtf8("Deprecated");
         size += 6;
      }

      return size;
   }

   static void writeFlags(ClassEmitter classEmitter, int accessFlags, int signatureIndex, ByteOutput output) {
      long key = seed ^ 0x6d17caab94cL;
      if ((accessFlags & 4096) != 0 && classEmitter.version() < 49) {
         output.putShort(classEmitter.addUtf8("Synthetic")).putInt(0);
      }

      if (signatureIndex != 0) {
         // The length is 2 because the body is just the signature's pool index.
         output.putShort(classEmitter.addUtf8("Signature")).putInt(2).putShort(signatureIndex);
      }

      if ((accessFlags & decodeIndex(32375, 0x228ab85d0de3fe79L ^ key)) != 0) {
         output.putShort(classEmitter.addUtf8("Deprecated")).putInt(0);
      }

   }

   // Decrypts the encoded long table used by decodeIndex.
   static {
      try {
         threadCache = new HashMap<>(13);
         long key = seed ^ 0x6fb8ce3a15d9L;
         Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
         SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
         byte[] keyBytes = new byte[8];
         // Builds the eight key bytes high byte first. For i = 1, shifting left 8 and then right
         // 56 leaves bits 48 to 55.
         keyBytes[0] = (byte)(key >>> 56);
         for (int i = 1; i < 8; i++) {
            keyBytes[i] = (byte)(key << i * 8 >>> 56);
         }
         cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
         long[] values = new long[2];
         int index = 0;
         String encoded = "";
         int length = "".length();
         int offset = 0;
         do {
            int start = offset;
            offset += 8;
            // Reads the encoded text eight ISO-8859-1 characters at a time, one block per slot.
            byte[] bytes = encoded.substring(start, offset).getBytes("ISO-8859-1");
            int slot = index++;
            long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            byte[] decrypted = cipher.doFinal(new byte[]{});
            values[slot] = (decrypted[0] & 0xffL) << 56 | (decrypted[1] & 0xffL) << 48 | (decrypted[2] & 0xffL) << 40
                  | (decrypted[3] & 0xffL) << 32 | (decrypted[4] & 0xffL) << 24 | (decrypted[5] & 0xffL) << 16
                  | (decrypted[6] & 0xffL) << 8 | decrypted[7] & 0xffL;
         } while (offset < length);
         decodedLongs = values;
         cachedInts = new Integer[2];
      } catch (Throwable thrown) {
         // Checked exceptions leave the static initializer as they are, without wrapping.
         throw rethrow(thrown);
      }
   }
}
