package app.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * The client's settings object: its options and the chart registry.
 */
public class AppSettings {

  public static final AppSettings INSTANCE = new AppSettings();

  public static AppSettings instance = INSTANCE;

  private final Registry registry = new Registry();

  private final Options config = new Options();

  public Options getConfig() {
    return config;
  }

  public Registry getRegistry() {
    return registry;
  }

  /** The client's options. */
  public static class Options {
    public final ThemeOptions theme = new ThemeOptions();
  }

  /** The menu's theme: dark by default, with its accent colour. */
  public static class ThemeOptions {
    private boolean lightMode;
    private Color themeColor = ChildNode.Palette.accentColor;

    public boolean isLightMode() { return lightMode; }
    public void setLightMode(boolean lightMode) { this.lightMode = lightMode; }
    public Color getThemeColor() { return themeColor; }
    public void setThemeColor(Color themeColor) { this.themeColor = themeColor; }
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
