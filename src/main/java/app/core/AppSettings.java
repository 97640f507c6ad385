package app.core;

/**
 * The client's application settings; while events are not allowed, cancelable events start
 * canceled.
 */
public class AppSettings {

  public static AppSettings instance;

  private boolean allowed = true;

  public boolean isAllowed() {
    return allowed;
  }

  public void setAllowed(boolean allowed) {
    this.allowed = allowed;
  }
}
