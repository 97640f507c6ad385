package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's settings object: it holds the chart registry.
 */
public class AppSettings {

  public static AppSettings instance = new AppSettings();

  private final Registry registry = new Registry();

  public Registry getRegistry() {
    return registry;
  }

  /** The chart entries the client shows. */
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
