package app.core;

/**
 * The running client's shared state: its settings store.
 */
class ClientContext {
  private static ClientContext instance = new ClientContext();

  private final SettingsStore settingsStore = new SettingsStore();

  static ClientContext getInstance() {
    return instance;
  }

  /** A new client start begins with an empty store. */
  static void reset() {
    instance = new ClientContext();
  }

  SettingsStore getSettingsStore() {
    return settingsStore;
  }
}
