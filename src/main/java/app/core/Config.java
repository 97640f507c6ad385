package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The client's registry of modules and settings, keyed by class, and its config file beside the
 * game.
 */
public class Config {

  static File file = new File("client-config.json");

  static EventManager bus = new EventManager();

  static final RefreshEvent refreshEvent = new RefreshEvent();

  static boolean flagEnabled;

  /** The key binding a channel is about to take, if any. */
  static Binding pending;

  /** Runs a task on the client's next tick. */
  static Executor executor = task -> Bootstrap.instance.scheduler.schedule(task::run);

  /** The client's shared state, and the value it goes back to. */
  static final Model state = new Model();
  static String initial = "";

  private static JsonObject loaded = new JsonObject();

  private static final Map<Class<?>, Object> registry = new LinkedHashMap<>();

  static void add(Object entry) {
    registry.put(entry.getClass(), entry);
  }

  static Object get(Class<?> type) {
    return registry.get(type);
  }

  static ModuleSetting find(Class<? extends ModuleSetting> type) {
    return (ModuleSetting) registry.get(type);
  }

  /** Registers a new instance of the type unless one is registered and replace is false. */
  static void register(Class<?> type, boolean replace) {
    if (registry.containsKey(type) && !replace) return;
    Object entry;
    try {
      entry = type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot register " + type, e);
    }
    add(entry);
    apply(entry);
  }

  static void register(Class<?> type) {
    register(type, false);
  }

  static Module getModule(Class<? extends Module> type) {
    return (Module) registry.get(type);
  }

  /** Writes the flag and every setting to the config file. */
  static void save() {
    JsonObject json = new JsonObject();
    json.addProperty("flagEnabled", flagEnabled);
    for (Object entry : registry.values()) {
      if (entry instanceof ModuleSetting) {
        ModuleSetting setting = (ModuleSetting) entry;
        JsonObject values = new JsonObject();
        values.addProperty("enabled", setting.isEnabled());
        values.addProperty("value", setting.getValue());
        values.addProperty("mode", setting.getMode());
        if (entry instanceof ScanSettings) values.add("blocks", new Gson().toJsonTree(((ScanSettings) entry).getBlocks()));
        json.add(entry.getClass().getSimpleName(), values);
      }
    }
    json.add("settings", new Gson().toJsonTree(ClientContext.getInstance().getSettingsStore().getValues()));
    try (Writer writer = Files.newBufferedWriter(file.toPath())) {
      new Gson().toJson(json, writer);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot write " + file, e);
    }
  }

  /** Reads the flag and the registered settings back from the config file, if there is one. */
  static void load() {
    if (!file.exists()) return;
    JsonObject json = read();
    loaded = json;
    if (json.has("flagEnabled")) flagEnabled = json.get("flagEnabled").getAsBoolean();
    for (Object entry : registry.values()) apply(entry);
    JsonObject settings = json.getAsJsonObject("settings");
    if (settings != null) {
      for (String module : settings.keySet()) take(settings, module);
    }
  }

  /** Reads the target's module's settings again from the config file and hands them to its panel; other modules keep theirs. */
  static void load(ModuleTarget target) {
    String module = target.getPanel().getModule().getDisplayName();
    JsonObject settings = file.exists() ? read().getAsJsonObject("settings") : null;
    if (settings != null && settings.has(module)) take(settings, module);
    target.getPanel().reload();
  }

  /** The config file's contents. */
  private static JsonObject read() {
    try (Reader reader = Files.newBufferedReader(file.toPath())) {
      return new Gson().fromJson(reader, JsonObject.class);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read " + file, e);
    }
  }

  /** Puts a module's saved settings into the settings store. */
  private static void take(JsonObject settings, String module) {
    Map<String, Boolean> row = new LinkedHashMap<>();
    for (String name : settings.getAsJsonObject(module).keySet()) row.put(name, settings.getAsJsonObject(module).get(name).getAsBoolean());
    ClientContext.getInstance().getSettingsStore().getValues().put(module, row);
  }

  /** Gives a setting the values last read from the config file. */
  private static void apply(Object entry) {
    JsonObject values = loaded.getAsJsonObject(entry.getClass().getSimpleName());
    if (entry instanceof ModuleSetting && values != null) {
      ModuleSetting setting = (ModuleSetting) entry;
      setting.setEnabled(values.get("enabled").getAsBoolean(), false);
      setting.setValue(values.get("value").getAsDouble());
      setting.setMode(values.get("mode").getAsString());
      if (entry instanceof ScanSettings && values.has("blocks")) ((ScanSettings) entry).setBlocks(new Gson().fromJson(values.get("blocks"), int[][].class));
    }
  }

  /** Starts an empty registry for a new client start. */
  static void reset() {
    registry.clear();
    bus = new EventManager();
    flagEnabled = false;
    pending = null;
    loaded = new JsonObject();
    ClientContext.reset();
  }
}
