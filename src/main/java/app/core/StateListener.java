package app.core;

public abstract interface StateListener
{
  /**
   * Single abstract method, so a lambda can implement it; it receives the new state.
   */
  public abstract void onStateChanged(boolean state);
}
