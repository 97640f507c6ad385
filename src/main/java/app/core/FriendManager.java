package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The client's friends, in the order they were added.
 */
public class FriendManager {
  private final Set<Friend> friends = new LinkedHashSet<>();

  public Set<Friend> getFriends() {
    return friends;
  }
}
