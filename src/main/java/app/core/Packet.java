package app.core;

import org.jetbrains.annotations.Nullable;

/**
 * A message of the client's protocol, written to and read from a {@link PacketBuffer}. It keeps
 * the request it answers, if any.
 */
public abstract class Packet<R> {

  @Nullable
  private R request;

  /** Used for decoding: no request. */
  public Packet() {}

  public Packet(@Nullable R request) {
    this.request = request;
  }

  @Nullable
  public R getRequest() {
    return request;
  }

  public abstract void read(PacketBuffer buf);

  public abstract void write(PacketBuffer buf);
}
