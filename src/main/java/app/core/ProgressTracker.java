/*
 * Holds only the latest loading state, starting at STARTED; update replaces it unconditionally.
 */
package app.core;

/**
 * Keeps the client's loading progress.
 */
public class ProgressTracker {

  private ProgressState state = ProgressState.STARTED;

  public void update(ProgressState state) {
    this.state = state;
  }

  public ProgressState getState() {
    return state;
  }
}
