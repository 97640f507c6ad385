package app.core;

/**
 * The block scanner's setting: on or off, and the range it scans around the player.
 */
public class ScanSettings extends ModuleSetting {
  public ScanSettings() {
    setValue(8);
  }
}
