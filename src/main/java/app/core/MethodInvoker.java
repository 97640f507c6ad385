/*
 * Binds a listener object to one reflected handler method and calls it with an event, turning
 * reflection failures into unchecked exceptions.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls one handler method of a listener with an event.
 */
public class MethodInvoker {

  private final Object listener;
  private final Method method;

  private MethodInvoker(Object listener, Method method) {
    this.listener = listener;
    this.method = method;
  }

  public static MethodInvoker createFor(Object listener, Class<? extends Event> eventType, Method method) {
    // Lets invoke reach a non-public handler method, which would otherwise raise
    // IllegalAccessException.
    method.setAccessible(true);
    return new MethodInvoker(listener, method);
  }

  public void invoke(Event event) {
    try {
      method.invoke(listener, event);
    } catch (InvocationTargetException e) {
      // A handler's own runtime exception is rethrown unwrapped; any other cause is wrapped in
      // IllegalStateException.
      if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
      throw new IllegalStateException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
