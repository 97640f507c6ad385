package app.core;

/**
 * Tests objects of one type; objects of any other type never pass.
 */
public abstract class BaseFilter<T> {

  private final Class type;

  protected BaseFilter(Class type) {
    this.type = type;
  }

  public abstract boolean test(T value);

  /** True when the object is of the filter's type and passes its test. */
  @SuppressWarnings("unchecked")
  public boolean accepts(Object object) {
    return type.isInstance(object) && test((T) object);
  }
}
