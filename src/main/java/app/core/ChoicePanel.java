package app.core;

/**
 * Choices under a heading, one of them current.
 */
class ChoicePanel extends SettingsContainer {
  private Choice current;

  ChoicePanel(String name, double width) {
    super(name, width);
  }

  public Choice getCurrent() { return current; }
  public void setCurrent(Choice current) { this.current = current; }
}
