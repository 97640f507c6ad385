/*
 * Holds a named boolean setting; the constructor sets the start value and then clears the dirty
 * mark, so only later changes such as flip count.
 */
package app.core;

/**
 * A named on/off setting.
 */
class BooleanSetting extends Setting<Boolean> {
  private final String name;

  BooleanSetting(String name, boolean value) {
    this.name = name;
    setValue(value);
    clearDirty();
  }

  public String getName() { return name; }

  public void flip() {
    setValue(!getValue());
  }
}
