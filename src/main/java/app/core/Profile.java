package app.core;

import java.util.UUID;

/**
 * A player's profile: when it was read, its UUID and its name.
 */
public class Profile {

  private final long timestamp;
  private final UUID uuid;
  private final String name;

  public Profile(long timestamp, UUID uuid, String name) {
    this.timestamp = timestamp;
    this.uuid = uuid;
    this.name = name;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public UUID getUuid() {
    return uuid;
  }

  public String getName() {
    return name;
  }
}
