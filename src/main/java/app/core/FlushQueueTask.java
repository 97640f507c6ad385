/*
 * Tick listener that passes its owning FlushQueue to the static FlushQueue.flush on every tick.
 */
package app.core;

class FlushQueueTask implements TickListener {
   final FlushQueue owner;

   @Override
   public void onTick() {
      FlushQueue.flush(this.owner);
   }

   FlushQueueTask(FlushQueue owner) {
      this.owner = owner;
   }
}
