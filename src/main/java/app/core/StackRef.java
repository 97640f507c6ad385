package app.core;

/**
 * Wraps a game item stack.
 */
public class StackRef extends ObjectHandle {

  public StackRef(Object stack) {
    super(stack);
  }
}
