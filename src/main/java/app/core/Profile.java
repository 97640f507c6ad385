package app.core;

import java.util.UUID;

/**
 * A player's profile (when it was made, id and name), shown as a panel of its display's size.
 */
public class Profile extends Panel {

  private final Display display;
  private long timestamp;
  private UUID uuid;
  private String name;

  public Profile(double width, double height, Display display) {
    super(width, height);
    this.display = display;
    addChildren(new ViewRegion(this, 0, 0));
  }

  public Profile(long timestamp, UUID uuid, String name) {
    this(0, 0, null);
    this.timestamp = timestamp;
    this.uuid = uuid;
    this.name = name;
  }

  public Display getDisplay() {
    return display;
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
