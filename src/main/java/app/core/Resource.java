package app.core;

/**
 * A resource of the client: the object it currently holds, given to it by a {@link Releaser}.
 */
public class Resource {

  private Object value;

  public Resource(Object value) {
    this.value = value;
  }

  public Object get() { return value; }

  /** Holds a freshly acquired object in place of the old one. */
  public void reopen(Object value) {
    this.value = value;
  }
}
