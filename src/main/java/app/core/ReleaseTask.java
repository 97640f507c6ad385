/*
 * Tick listener that passes its session to the static Session.release on every tick.
 */
package app.core;

class ReleaseTask implements TickListener {
   final Session session;

   @Override
   public void onTick() {
      Session.release(this.session);
   }

   ReleaseTask(Session session) {
      this.session = session;
   }
}
