package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings values the client keeps, by module, as the config file saves them.
 */
class SettingsStore {
  private final Map<String, Map<String, Boolean>> values = new LinkedHashMap<>();

  /** Takes the values of the boolean settings in entries under the key. */
  void update(SettingKey key, List<Object> entries) {
    Map<String, Boolean> row = new LinkedHashMap<>();
    for (Object entry : entries) {
      if (entry instanceof BooleanSetting) row.put(((BooleanSetting) entry).getName(), ((BooleanSetting) entry).getValue());
    }
    values.put(key.getName(), row);
  }

  /** The stored values under the key, or null when none were stored. */
  Map<String, Boolean> get(SettingKey key) {
    return values.get(key.getName());
  }

  Map<String, Map<String, Boolean>> getValues() { return values; }
}
