package app.core;

/**
 * What a {@link ResponsePacket} carries: a status code and its message.
 */
public class ResponseData implements ItemHandler {
  private int code;
  private String message;

  /** Used for decoding; onAdd fills it. */
  public ResponseData() {}

  public ResponseData(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public void onAdd(PacketBuffer buffer) {
    code = buffer.readInt();
    message = buffer.readString(PacketBuffer.MAX_STRING);
  }

  @Override
  public void onRemove(PacketBuffer buffer) {
    buffer.writeInt(code);
    buffer.writeString(message);
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
