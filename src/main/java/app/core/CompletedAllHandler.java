/*
 * On each tick, sets the global runtime's progress tracker to COMPLETED_ALL.
 */
package app.core;

class CompletedAllHandler implements TickListener {
   final Context target;

   CompletedAllHandler(Context target) {
      this.target = target;
   }

   @Override
   public void onTick() {
      Runtime.INSTANCE.progressTracker().update(ProgressState.COMPLETED_ALL);
   }
}
