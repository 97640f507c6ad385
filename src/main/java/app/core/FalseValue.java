package app.core;

/**
 * Producer that always yields false instead of the base default null.
 */
final class FalseValue extends Producer<Boolean>
{
  @Override
  final Boolean produce()
  {
    return Boolean.valueOf(false);
  }
}
