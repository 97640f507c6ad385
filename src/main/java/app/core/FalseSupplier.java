package app.core;

/**
 * Producer that always answers false, never the base class's null.
 */
final class FalseSupplier extends Producer<Boolean>
{
  @Override
  final Boolean produce()
  {
    return Boolean.valueOf(false);
  }
}
