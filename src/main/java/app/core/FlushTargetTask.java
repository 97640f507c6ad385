/*
 * Flushes the target given at construction on every tick.
 */
package app.core;

class FlushTargetTask implements TickListener {

	final FlushTarget target;
	@Override
	public void onTick() {
		target.flush();
	}

	FlushTargetTask(FlushTarget flushTarget) { target = flushTarget; }
}
