package app.core;

import java.util.Arrays;

/**
 * The bytes a cipher layer writes, kept between layers so its room is reused.
 */
public class CipherBuffer {

  private byte[] bytes = new byte[64];
  private int size;

  void reset() {
    size = 0;
  }

  void write(int b) {
    if (size == bytes.length) bytes = Arrays.copyOf(bytes, size * 2);
    bytes[size++] = (byte) b;
  }

  byte[] toByteArray() {
    return Arrays.copyOf(bytes, size);
  }
}
