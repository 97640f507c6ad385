package app.core;

/**
 * Whether a door input is open.
 */
public class OpenFlag {

  private boolean open;

  public boolean get() {
    return open;
  }

  public void set(boolean open) {
    this.open = open;
  }
}
