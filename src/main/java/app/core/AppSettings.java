package app.core;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

  /** The block kinds the scanner and the x-ray mesh search; by default coal, iron, gold and diamond ore. */
  public static class Registry {

    private final List<ChartEntry> entries = new CopyOnWriteArrayList<>(List.of(new ChartEntry(16, -1, null, Color.DARK_GRAY),
        new ChartEntry(15, -1, null, Color.ORANGE), new ChartEntry(14, -1, null, Color.YELLOW), new ChartEntry(56, -1, null, Color.CYAN)));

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
