package app.core;

public abstract interface Invocable
{
  /**
   * Takes a target and any number of arguments and returns an untyped result.
   */
  public abstract Object invoke(Object target, Object... args);
}
