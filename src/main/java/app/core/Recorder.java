package app.core;

import java.util.List;

/**
 * Keeps entries in order, and the last one added singly.
 */
public class Recorder {

  Object lastAdded;
  private final List<Object> entries = new TrackingList(this, 16);

  public List<Object> getEntries() {
    return entries;
  }

  public Object getLastAdded() {
    return lastAdded;
  }
}
