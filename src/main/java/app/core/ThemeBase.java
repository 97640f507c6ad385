package app.core;

/**
 * A theme, kept under the tag it was made with.
 */
public class ThemeBase {

  private final Enum<?> tag;

  public ThemeBase(Settings tag) {
    this.tag = tag;
  }

  public ThemeBase(ThemeTag tag) {
    this.tag = tag;
  }

  public Enum<?> getTag() {
    return tag;
  }
}
