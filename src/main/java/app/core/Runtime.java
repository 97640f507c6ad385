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

  public Runtime(ModuleManager modules) {
    this.modules = modules;
  }

  public ProgressTracker progressTracker() {
    return progress;
  }

  public FriendManager getFriendManager() {
    return friends;
  }

  public boolean isRunning() {
    return running;
  }

  /** Saves the config and stops every module. */
  public void shutdown() {
    Config.save();
    modules.stopAll();
    running = false;
  }
}
