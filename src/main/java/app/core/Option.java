package app.core;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A shared social setting that an {@link OptionEntry} sends with its value; the value is written
 * and read as its type's object form.
 */
public enum Option {
  SHOW_SELF(Boolean.class),
  SHOW_USERNAME(Boolean.class),
  SHOW_SERVER(Boolean.class),
  SHARE_INVENTORY(Boolean.class),
  PARTY_SHOW_TARGET(Boolean.class),
  INVENTORY_SWITCH_MODE(Integer.class);

  private final Class<?> type;

  Option(Class<?> type) {
    this.type = type;
  }

  public Function<PacketBuffer, Object> reader() {
    return buffer -> buffer.readObject(type);
  }

  public BiConsumer<PacketBuffer, Object> writer() {
    return PacketBuffer::writeObject;
  }
}
