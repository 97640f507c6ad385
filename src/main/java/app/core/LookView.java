/*
 * Holds a yaw and pitch that advance writes into the tick state, taken from the actor unless
 * frozen, and that apply copies back from it, so a frozen view keeps writing its last stored look.
 */
package app.core;

/**
 * A view that takes the actor's look each step unless frozen.
 */
public class LookView implements RotatingView {
	private float yaw;
	private float pitch;
	private boolean frozen;
	private boolean hidden;

	@Override
	public void advance(Actor actor, TickState state) {
		state.yaw = frozen ? yaw : actor.getYaw();
		state.pitch = frozen ? pitch : actor.getPitch();
	}

	@Override
	public void apply(TickState state) {
		yaw = state.yaw;
		pitch = state.pitch;
	}

	@Override
	public float getYaw() {
		return yaw;
	}

	@Override
	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	@Override
	public float getPitch() {
		return pitch;
	}

	@Override
	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public float getBodyYaw() {
		// Body yaw follows the view's yaw, with no separate body angle.
		return yaw;
	}

	@Override
	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
	}

	@Override
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isHidden() {
		return hidden;
	}
}
