package app.core;

/**
 * A fixed view of the builder it was taken from.
 */
public class Snapshot {

  private final BaseBuilder<?> source;

  Snapshot(BaseBuilder<?> source) {
    this.source = source;
  }

  public BaseBuilder<?> getSource() { return source; }
}
