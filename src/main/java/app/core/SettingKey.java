package app.core;

/**
 * Where a module's settings stand in the settings store: its name.
 */
final class SettingKey {
  private final String name;

  SettingKey(String name) {
    this.name = name;
  }

  public String getName() { return name; }

  @Override
  public boolean equals(Object other) {
    return other instanceof SettingKey && ((SettingKey) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
