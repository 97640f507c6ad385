package app.core;

/**
 * Wraps one game object, its key.
 */
public class EntityRef {

  protected Object key;

  public EntityRef(Object key) {
    this.key = key;
  }

  public Object get() {
    return key;
  }

  public void setEntity(Object entity) {
    this.key = entity;
  }
}
