package app.core;

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
public abstract interface Listener
{
  public default void onMessage(String message, int code) {}
  
  public default void onStart() {}
}
