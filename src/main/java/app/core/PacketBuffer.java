package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The client's buffer for its protocol: values are written at the end and read from the front,
 * big-endian; each read takes back what the matching write put in.
 */
public class PacketBuffer {

  /** The bound that readObject puts on strings. */
  public static final int MAX_STRING = Short.MAX_VALUE;

  private byte[] data = new byte[64];
  private int writerIndex;
  private int readerIndex;

  private ByteBuffer put(int length) {
    if (writerIndex + length > data.length) {
      data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + length));
    }
    ByteBuffer slice = ByteBuffer.wrap(data, writerIndex, length);
    writerIndex += length;
    return slice;
  }

  private ByteBuffer take(int length) {
    if (readerIndex + length > writerIndex) {
      throw new IndexOutOfBoundsException("Needs " + length + " bytes, " + (writerIndex - readerIndex) + " left");
    }
    ByteBuffer slice = ByteBuffer.wrap(data, readerIndex, length);
    readerIndex += length;
    return slice;
  }

  public void writeBoolean(boolean value) {
    put(1).put((byte) (value ? 1 : 0));
  }

  public boolean readBoolean() {
    return take(1).get() != 0;
  }

  public void writeShort(short value) {
    put(2).putShort(value);
  }

  public short readShort() {
    return take(2).getShort();
  }

  public void writeInt(int value) {
    put(4).putInt(value);
  }

  public int readInt() {
    return take(4).getInt();
  }

  public void writeLong(long value) {
    put(8).putLong(value);
  }

  public long readLong() {
    return take(8).getLong();
  }

  public void writeDouble(double value) {
    put(8).putDouble(value);
  }

  public double readDouble() {
    return take(8).getDouble();
  }

  /** A count or length: seven bits a byte, the high bit set while more bytes follow. */
  public void writeSize(int size) {
    if (size < 0) throw new IllegalArgumentException("Negative size " + size);
    while ((size & ~0x7F) != 0) {
      put(1).put((byte) (size & 0x7F | 0x80));
      size >>>= 7;
    }
    put(1).put((byte) size);
  }

  public int readSize() {
    int size = 0;
    for (int shift = 0; shift < 35; shift += 7) {
      byte b = take(1).get();
      size |= (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        if (size < 0) throw new IllegalStateException("Negative size " + size);
        return size;
      }
    }
    throw new IllegalStateException("Size longer than 5 bytes");
  }

  /** UTF-8 bytes after their count. */
  public void writeString(String value) {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeSize(bytes.length);
    put(bytes.length).put(bytes);
  }

  /** Fails on a string longer than maxLength characters. */
  public String readString(int maxLength) {
    int length = readSize();
    if (length > maxLength * 4) {
      throw new IllegalStateException("String of " + length + " bytes is over the bound of " + maxLength);
    }
    String value = new String(data, take(length).position(), length, StandardCharsets.UTF_8);
    if (value.length() > maxLength) {
      throw new IllegalStateException("String of " + value.length() + " characters is over the bound of " + maxLength);
    }
    return value;
  }

  /** The constant's ordinal, as a size. */
  public void writeEnum(Enum<?> value) {
    writeSize(value.ordinal());
  }

  public <T extends Enum<T>> T readEnum(Class<T> type) {
    int ordinal = readSize();
    T[] constants = type.getEnumConstants();
    if (ordinal >= constants.length) {
      throw new IllegalStateException("No " + type.getSimpleName() + " with ordinal " + ordinal);
    }
    return constants[ordinal];
  }

  /**
   * Writes a string, enum, boxed number or boolean in its own form, and an {@link ItemHandler}
   * (a data object) through its onRemove.
   */
  public void writeObject(Object value) {
    if (value instanceof String) writeString((String) value);
    else if (value instanceof Enum) writeEnum((Enum<?>) value);
    else if (value instanceof Integer) writeInt((Integer) value);
    else if (value instanceof Long) writeLong((Long) value);
    else if (value instanceof Short) writeShort((Short) value);
    else if (value instanceof Double) writeDouble((Double) value);
    else if (value instanceof Boolean) writeBoolean((Boolean) value);
    else if (value instanceof ItemHandler) ((ItemHandler) value).onRemove(this);
    else throw new IllegalArgumentException("Cannot write " + value);
  }

  /** Reads what writeObject wrote for a value of this type; a data object is made empty, then filled by its onAdd. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <T> T readObject(Class<T> type) {
    Object value;
    if (type == String.class) value = readString(MAX_STRING);
    else if (type.isEnum()) value = readEnum((Class) type);
    else if (type == Integer.class) value = readInt();
    else if (type == Long.class) value = readLong();
    else if (type == Short.class) value = readShort();
    else if (type == Double.class) value = readDouble();
    else if (type == Boolean.class) value = readBoolean();
    else if (ItemHandler.class.isAssignableFrom(type)) {
      try {
        value = type.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Cannot make an empty " + type.getSimpleName(), e);
      }
      ((ItemHandler) value).onAdd(this);
    } else throw new IllegalArgumentException("Cannot read " + type.getSimpleName());
    return (T) value;
  }

  public void write(Object value) {
    writeObject(value);
  }

  public <T> T read(Class<T> type) {
    return readObject(type);
  }
}
