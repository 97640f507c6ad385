/*
 * Tick listener that, when ticked, removes its chart entry from the AppSettings registry and then
 * calls update on the manager.
 */
package app.core;

class UnregisterTask implements TickListener {
   final ChartEntry entry;
   final ChartManager manager;

   @Override
   public void onTick() {
      AppSettings.instance.getRegistry().unregister(this.entry);
      this.manager.update();
   }

   UnregisterTask(ChartManager manager, ChartEntry entry) {
      this.manager = manager;
      this.entry = entry;
   }
}
