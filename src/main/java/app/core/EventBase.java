package app.core;

/**
 * The base of the dispatchers that fire events on behalf of a target.
 */
public class EventBase {

  /** A target is active while it is a module switched active. */
  public static boolean active(Object target) {
    return target instanceof Module && ((Module<?>) target).isActive();
  }
}
