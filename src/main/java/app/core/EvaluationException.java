package app.core;

/**
 * Evaluating an expression failed on a name it looked up.
 */
public class EvaluationException extends LookupException {

  private static final long serialVersionUID = 1L;

  public EvaluationException(String message) {
    super(message);
  }
}
