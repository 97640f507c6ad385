/*
 * Holds a camera entity's six held directions and its sprint flag, and moves the camera on each
 * tick. The tick count always advances, but the position changes only while unlocked, and
 * instances start locked. getMode is the only abstract member.
 */
package app.core;

/**
 * Moves a camera entity by held directions, as the running game version lets it: each tick,
 * unless locked, it flies along its yaw, up on jump and down on sneak, twice as fast sprinting.
 */
public abstract class CameraImpl {
	/**
	 * Distance moved per tick along each held axis; sprinting doubles it to 1.0.
	 */
	private static final double SPEED = 0.5;

	protected final EntityRef camera;
	protected final Actor other;
	protected final EntityRef entity;
	protected final RenderContext renderState;
	private boolean forward, back, left, right, jump, sneak, sprinting;
	private boolean locked = true;
	private int ticks;

	protected CameraImpl(EntityRef camera, Actor other, EntityRef entity, RenderContext renderState) {
		this.camera = camera;
		this.other = other;
		this.entity = entity;
		this.renderState = renderState;
	}

	/** Which version's implementation this is: 0 oldest to 3 latest. */
	public abstract int getMode();

	public void tick() {
		// Counted before the lock check, so ticks grows even while locked.
		ticks++;
		if (locked) {
			return;
		}
		double speed = sprinting ? SPEED * 2 : SPEED;
		double ahead = getForwardImpulse() * speed;
		double side = getStrafeImpulse() * speed;
		// Example: at yaw 0 with only forward held, dx is 0 and dz is 0.5; at yaw 90 dx is -0.5
		// and dz about 0. Diagonals are not normalised, so forward plus left moves about 0.71 per
		// tick.
		double yaw = Math.toRadians(camera.getYaw());
		double dx = side * Math.cos(yaw) - ahead * Math.sin(yaw);
		double dz = ahead * Math.cos(yaw) + side * Math.sin(yaw);
		// Jump and sneak held together cancel to no vertical move.
		double dy = ((jump ? 1 : 0) - (sneak ? 1 : 0)) * speed;
		camera.setPosition(camera.getX() + dx, camera.getY() + dy, camera.getZ() + dz);
	}

	public void setInputs(boolean forward, boolean back, boolean left, boolean right, boolean jump, boolean sneak) {
		this.forward = forward;
		this.back = back;
		this.left = left;
		this.right = right;
		this.jump = jump;
		this.sneak = sneak;
	}

	/**
	 * Copies the six directions but leaves sprinting unchanged.
	 */
	public void copyFrom(MovementInput input) {
		setInputs(input.forward, input.back, input.left, input.right, input.jump, input.sneak);
	}

	/** Releases every key and restarts the tick count. */
	public void reset() {
		setInputs(false, false, false, false, false, false);
		sprinting = false;
		ticks = 0;
	}

	public float getForwardImpulse() {
		// Opposite keys cancel, so forward and back together give 0.
		return (forward ? 1 : 0) - (back ? 1 : 0);
	}

	/** Positive to the left. */
	public float getStrafeImpulse() {
		return (left ? 1 : 0) - (right ? 1 : 0);
	}

	public boolean isEnabled() {
		return !locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isFlying() {
		return true;
	}

	public int getTicks() {
		return ticks;
	}

	public boolean isForwardPressed() { return forward; }
	public boolean isBackPressed() { return back; }
	public boolean isLeftPressed() { return left; }
	public boolean isRightPressed() { return right; }
	public boolean isJumpPressed() { return jump; }
	public boolean isSneakPressed() { return sneak; }
	public boolean isSprinting() { return sprinting; }
	public void setForward(boolean value) { forward = value; }
	public void setBack(boolean value) { back = value; }
	public void setLeft(boolean value) { left = value; }
	public void setRight(boolean value) { right = value; }
	public void setSprinting(boolean value) { sprinting = value; }
}
