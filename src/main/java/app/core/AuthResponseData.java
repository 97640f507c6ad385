package app.core;

/**
 * What an {@link AuthResponsePacket} carries: the user that logged in.
 */
public class AuthResponseData implements ItemHandler {
  private User user;

  /** Used for decoding; onAdd fills it. */
  public AuthResponseData() {}

  public AuthResponseData(User user) {
    this.user = user;
  }

  @Override
  public void onAdd(PacketBuffer buffer) {
    user = new User(buffer.readLong(), buffer.readString(16));
  }

  @Override
  public void onRemove(PacketBuffer buffer) {
    buffer.writeLong(user.getId());
    buffer.writeString(user.getName());
  }

  public User getUser() {
    return user;
  }
}
