package app.core;

/**
 * A builder that may hang under a parent builder.
 */
public class BaseBuilder<T extends BaseBuilder<T>> {

  private final BaseBuilder<?> parent;

  protected BaseBuilder() {
    this(null);
  }

  protected BaseBuilder(BaseBuilder<?> parent) {
    this.parent = parent;
  }

  public BaseBuilder<?> getParent() { return parent; }
}
