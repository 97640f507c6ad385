package app.core;

/**
 * A handle over one game object, reached through the bridge.
 */
public class ObjectHandle {

  protected final Object handle;

  public ObjectHandle(Object handle) {
    this.handle = handle;
  }
}
