package app.core;

/**
 * The flight setting.
 */
public class Owner extends ModuleSetting {

  private boolean shown = true;

  public Object firstValue() {
    return getValue();
  }

  public Object secondValue() {
    return getMode();
  }

  public boolean isShown() {
    return shown;
  }

  public void setShown(boolean shown, boolean animate) {
    this.shown = shown;
  }

  /** Shows this setting's values in the detail dialog on the next tick. */
  public void showDetails() {
    Bootstrap.instance.scheduler.schedule(new ShowDialogTask(this));
  }
}
