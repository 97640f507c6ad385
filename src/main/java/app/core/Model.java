package app.core;

/**
 * The value an input edits.
 */
public class Model {

  private String value = "";

  public void update(String value) {
    this.value = value;
  }

  public String getValue() { return value; }
}
