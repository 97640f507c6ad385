package app.core;

/**
 * Takes requests to carry out later.
 */
public interface RequestQueue {

  void submit(Request request);
}
