/*
 * Each tick calls Config.register with ConfigSection; it also keeps a reference to its
 * SettingsMenu host.
 */
package app.core;

class RegistrationTask implements TickListener {
   final SettingsMenu host;

   @Override
   public void onTick() {
      Config.register(ConfigSection.class);
   }

   RegistrationTask(SettingsMenu host) {
      this.host = host;
   }
}
