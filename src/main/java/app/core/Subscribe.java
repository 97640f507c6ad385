package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-argument method of a listener as a handler for the event type it takes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

  Priority priority() default Priority.NORMAL;

  /** When true, the handler is skipped for an event that is already canceled. */
  boolean ignoreCanceled() default false;
}
