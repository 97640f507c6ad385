package app.core;

/**
 * The running client: its loading progress, and its shutdown.
 */
public class Runtime {

  public static Runtime INSTANCE;

  private final ProgressTracker progress = new ProgressTracker();
  private final ModuleManager modules;
  private final FriendManager friends = new FriendManager();
  private boolean running = true;
  private final Bindings bindings = new Bindings();

  public Runtime(ModuleManager modules) {
    this.modules = modules;
  }

  public ProgressTracker progressTracker() {
    return progress;
  }

  Bindings bindings() {
    return bindings;
  }

  /** Opens pages of the menu's settings window. */
  SettingsWindow navigator() {
    return Bootstrap.instance.settings;
  }

  public FriendManager getFriendManager() {
    return friends;
  }

  public boolean isRunning() {
    return running;
  }

  /** Reports a failure the client survived. */
  public static void logException(Throwable thrown) {
    System.err.println("[client] " + thrown);
    thrown.printStackTrace();
  }

  /** Saves the config and stops every module. */
  public void shutdown() {
    Config.save();
    modules.stopAll();
    running = false;
  }
}
