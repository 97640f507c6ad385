/*
 * On each tick, sets the global runtime's progress tracker to FINISHED.
 */
package app.core;

class FinishedHandler implements TickListener {
   final FinishContext target;

   @Override
   public void onTick() {
      Runtime.INSTANCE.progressTracker().update(ProgressState.FINISHED);
   }

   FinishedHandler(FinishContext target) {
      this.target = target;
   }
}
