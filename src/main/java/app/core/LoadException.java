package app.core;

/**
 * Checked exception with only the default constructor; the fixed serialVersionUID keeps its
 * serialized form stable.
 */
class LoadException
  extends Exception
{
  private static final long serialVersionUID = 1L;
}
