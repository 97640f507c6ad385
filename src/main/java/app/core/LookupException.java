package app.core;

/**
 * A name an expression uses could not be looked up.
 */
public class LookupException extends Exception {

  private static final long serialVersionUID = 1L;

  public LookupException(String message) {
    super(message);
  }
}
