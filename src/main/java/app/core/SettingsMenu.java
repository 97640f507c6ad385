package app.core;

/**
 * A menu window of settings; it registers its config section on the next tick.
 */
class SettingsMenu extends Window {

  SettingsMenu(String title, double width, double height) {
    super(title, width, height);
    Bootstrap.instance.scheduler.schedule(new RegistrationTask(this));
  }
}
