package app.core;

/**
 * A named way to format text.
 */
public abstract class StringFormatter {

  private final String name;

  protected StringFormatter(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public abstract String format(String text);
}
