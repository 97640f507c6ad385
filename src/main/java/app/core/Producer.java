package app.core;

/**
 * Base supplier: produce yields null unless a subclass overrides it.
 */
public class Producer<T>
{
  T produce()
  {
    return null;
  }
}
