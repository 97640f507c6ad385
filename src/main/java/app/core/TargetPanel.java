package app.core;

/**
 * Targets under a heading, a row each.
 */
class TargetPanel extends SettingsContainer {

  TargetPanel(String name, double width, TargetEntry... entries) {
    super(name, width);
    for (TargetEntry entry : entries) addChildren(new TargetHolder(this, entry));
  }
}
