package app.core;

/**
 * Gives out the objects resources hold and frees them again.
 */
public interface Releaser {

  Object acquire();

  void release(Resource resource);
}
