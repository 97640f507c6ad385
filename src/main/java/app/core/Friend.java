package app.core;

/**
 * A friend: the user's profile and whether the friendship is active.
 */
public class Friend {
  private final User profile;
  private final boolean active;

  public Friend(User profile, boolean active) {
    this.profile = profile;
    this.active = active;
  }

  /** Reads what writeTo wrote: id, name (at most 16 characters), active. */
  public Friend(PacketBuffer buf) {
    this(new User(buf.readLong(), buf.readString(16)), buf.readBoolean());
  }

  public void writeTo(PacketBuffer buf) {
    buf.writeLong(profile.getId());
    buf.writeString(profile.getName());
    buf.writeBoolean(active);
  }

  public User getProfile() {
    return profile;
  }

  public boolean isActive() {
    return active;
  }
}
