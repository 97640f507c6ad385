package app.core;

/**
 * Walks toward one target while open: each update steers the target's adjustments. Closing it
 * releases it on the next tick.
 */
public class PathSession implements Session {
	private final Vector3 target;
	private boolean ready;

	public PathSession(Vector3 target) {
		this.target = target;
	}

	@Override
	public void update() {
		if (ready) {
			target.isNear();
			target.updateBounds();
		}
	}

	@Override
	public int getPriority() {
		return 0;
	}

	@Override
	public void reset() {
		ready = false;
	}

	@Override
	public void open() {
		ready = true;
		ACTIVE.set(this);
	}

	@Override
	public boolean isReady() {
		return ready;
	}

	@Override
	public void close() {
		Bootstrap.instance.scheduler.schedule(new ReleaseTask(this));
	}

	@Override
	public Class getType() {
		return target.getClass();
	}
}
