package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client's registry of entries, built from a {@link RegistryBuilder}, and its numbered
 * settings.
 */
public class Registry {

  static Registry instance;

  private final RegistryBuilder builder;
  private Map<String, Entry> entries;
  private final Settings settings = new Settings();

  Registry(RegistryBuilder builder) {
    this.builder = builder;
    this.entries = new LinkedHashMap<>(builder.getEntries());
  }

  /** The client's registry; an empty one until the client builds its own. */
  public static Registry getInstance() {
    if (instance == null) instance = ComponentSpec.create().toBuilder().build();
    return instance;
  }

  public static RegistryBuilder of(RegistryHolder holder) {
    return new RegistryBuilder(holder);
  }

  public Map<String, Entry> getEntries() {
    return Collections.unmodifiableMap(entries);
  }

  public Settings getSettings() {
    return settings;
  }

  /** Registers the owner section and refreshes this registry on the next tick. */
  public void update() {
    Bootstrap.instance.scheduler.schedule(new RegisterAction(this));
  }

  /** Takes the builder's entries again; clearSettings drops the settings, notify tells the client. */
  public void refresh(boolean clearSettings, boolean notify) {
    entries = new LinkedHashMap<>(builder.getEntries());
    if (clearSettings) settings.flags.clear();
    if (notify) Config.bus.post(Config.refreshEvent);
  }

  /** Flags by index; an index never set reads as the caller's default. */
  public static class Settings {

    private final Map<Integer, Boolean> flags = new HashMap<>();

    public boolean isSet(int index, boolean fallback) {
      return flags.getOrDefault(index, fallback);
    }

    public void set(int index, boolean value) {
      flags.put(index, value);
    }
  }
}
