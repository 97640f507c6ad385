package app.core;

/**
 * Another Producer whose produce always returns false rather than null.
 */
final class FalseProvider extends Producer<Boolean>
{
  @Override
  final Boolean produce()
  {
    return Boolean.valueOf(false);
  }
}
