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

/**
 * The client's registry of modules and settings, keyed by class, and its config file beside the
 * game.
 */
public class Config {

  static File file = new File("client-config.json");

  static EventManager bus = new EventManager();

  static final RefreshEvent refreshEvent = new RefreshEvent();

  static boolean flagEnabled;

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
        json.add(entry.getClass().getSimpleName(), values);
      }
    }
    try (Writer writer = Files.newBufferedWriter(file.toPath())) {
      new Gson().toJson(json, writer);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot write " + file, e);
    }
  }

  /** Reads the flag and the registered settings back from the config file, if there is one. */
  static void load() {
    if (!file.exists()) return;
    JsonObject json;
    try (Reader reader = Files.newBufferedReader(file.toPath())) {
      json = new Gson().fromJson(reader, JsonObject.class);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read " + file, e);
    }
    if (json.has("flagEnabled")) flagEnabled = json.get("flagEnabled").getAsBoolean();
    for (Object entry : registry.values()) {
      JsonObject values = json.getAsJsonObject(entry.getClass().getSimpleName());
      if (entry instanceof ModuleSetting && values != null) {
        ModuleSetting setting = (ModuleSetting) entry;
        setting.setEnabled(values.get("enabled").getAsBoolean(), false);
        setting.setValue(values.get("value").getAsDouble());
        setting.setMode(values.get("mode").getAsString());
      }
    }
  }

  /** Starts an empty registry for a new client start. */
  static void reset() {
    registry.clear();
    bus = new EventManager();
    flagEnabled = false;
  }
}
