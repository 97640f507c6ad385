package app.core;

/**
 * Running data through a cipher chain failed.
 */
public class CipherException extends Exception {

  private static final long serialVersionUID = 1L;

  public CipherException(String message) {
    super(message);
  }
}
