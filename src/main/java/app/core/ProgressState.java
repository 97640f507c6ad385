package app.core;

/**
 * How far the client's loading has come.
 */
public enum ProgressState {
  STARTED,
  FINISHED,
  COMPLETED_ALL
}
