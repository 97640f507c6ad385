package app.core;

/**
 * Each tick flushes the owning queue through the static FlushQueue.flush.
 */
class FlushTask3 implements TickListener {
   final FlushQueue owner;

   @Override
   public void onTick() {
      FlushQueue.flush(this.owner);
   }

   FlushTask3(FlushQueue owner) {
      this.owner = owner;
   }
}
