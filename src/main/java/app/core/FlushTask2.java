package app.core;

class FlushTask2 implements TickListener {

	final FlushTarget target;
	@Override
	public void onTick() {
		// Flushes the target on every tick, with no condition checked.
		target.flush();
	}

	FlushTask2(FlushTarget flushTarget) { target = flushTarget; }
}
