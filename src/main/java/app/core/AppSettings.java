package app.core;

import java.util.ArrayList;
import java.util.List;

/** The client's settings as the running client holds them: its config and the game window. */
public class AppSettings {
    public static AppSettings instance;

    private final AppConfig config = new AppConfig();

    public AppConfig getConfig() {
        return config;
    }

    public GameWindow getWindow() {
        return Display.client.getWindow();
    }

    private boolean allowed = true;

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

  public static class Registry {

    private final List<ChartEntry> entries = new ArrayList<>();

    public void register(ChartEntry entry) {
      entries.add(entry);
    }

    public void unregister(ChartEntry entry) {
      entries.remove(entry);
    }

    public List<ChartEntry> getEntries() {
      return entries;
    }
  }
}
