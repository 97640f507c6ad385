package app.core;

/**
 * A task a channel starts.
 */
interface Task {

  void start();
}
