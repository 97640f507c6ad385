/*
 * Drives a camera entity that follows a view source and passes movement keys to a version-specific
 * implementation chosen once at construction. tick first advances the view through updateView,
 * then records the camera's previous pose. In third person it next lets updateRotation turn the
 * camera and remap the keys, and only then calls the implementation's tick. Afterwards it puts
 * back the saved yaw and the raw input. The yaw and pitch fields mirror the rotating view:
 * getMouseOver aims the ray trace with them, and setView carries angles from one rotating view to
 * the next.
 */
package app.core;

import java.util.function.Predicate;

public class CameraDriver {

	/**
	 * Picks the camera implementation matching the running version.
	 */
	private static CameraImpl createImpl(
			EntityRef camera,
			Actor other,
			EntityRef entity,
			RenderContext renderState) {
		// Thresholds are checked from the newest down, so the first match wins; any version below
		// MC_1_12_2 falls through to OldCameraImpl.
		int version = VersionInfo.getRuntimeVersion();
		if (version >= VersionInfo.MC_1_21_4) {
			return new LatestCameraImpl(camera, other, entity, renderState);
		} else if (version >= VersionInfo.MC_1_16_5) {
			return new ModernCameraImpl(camera, other, entity, renderState);
		} else if (version >= VersionInfo.MC_1_12_2) {
			return new LegacyCameraImpl(camera, other, entity, renderState);
		} else {
			return new OldCameraImpl(camera, other, entity, renderState);
		}
	}

	/**
	 * Null until setView is called; every view-dependent method checks for null or uses
	 * hasRotatableView first.
	 */
	private ViewSource view;
	private final EntityRef entity;
	private final Actor other;
	private final EntityRef camera;
	private final CameraImpl impl;
	private final Controller controller = Controller.INSTANCE;
	private final RenderContext renderState;
	private final MovementInput input;
	/**
	 * Set when updateRotation replaced the directions with remapped ones, so that tick or a later
	 * updateRotation puts the raw input back through applyInput.
	 */
	private boolean movementOverridden;
	private float pitch;
	private float yaw;
	/**
	 * Carries the leftover fraction of view steps between updateView calls; it starts at the
	 * controller's tick offset.
	 */
	private double accumulator;
	private final TickState tickState;
	/**
	 * Set while the camera's yaw has been turned for the implementation's tick; tick then restores
	 * savedYaw and clears it.
	 */
	private boolean turning;
	private float savedYaw;

	/**
	 * Reuses the previous driver's camera entity and re-attaches it to the new entity instead of
	 * creating one.
	 */
	public CameraDriver(EntityRef entity, Actor other, RenderContext renderState, MovementInput input, CameraDriver previous) {
		this.entity = entity;
		this.other = other;
		this.renderState = renderState;
		camera = previous.getCamera();
		CameraFactory.attach(camera, entity);
		this.input = input;
		accumulator = controller.getTickOffset();
		tickState = TickStates.create();
		impl = createImpl(camera, other, entity, renderState);
		// reset needs impl, so it must come after createImpl.
		reset();
		// Only a local player starts from the controller's view angles; otherwise yaw and pitch
		// stay at 0 until a rotating view is set.
		if (entity.is(EntityFlag.LOCAL_PLAYER) && Controller.INSTANCE.hasView()) {
			RotatingView rotating = (RotatingView) Controller.INSTANCE.getView();
			yaw = rotating.getYaw();
			pitch = rotating.getPitch();
		}
	}

	public CameraDriver(EntityRef entity, Actor other, RenderContext renderState, MovementInput input) {
		this.entity = entity;
		this.other = other;
		this.renderState = renderState;
		// Unlike the other constructor, builds a fresh camera entity for the given entity.
		camera = CameraFactory.create(entity);
		this.input = input;
		accumulator = controller.getTickOffset();
		tickState = TickStates.create();
		impl = createImpl(camera, other, entity, renderState);
		reset();
		if (entity.is(EntityFlag.LOCAL_PLAYER) && Controller.INSTANCE.hasView()) {
			RotatingView rotating = (RotatingView) Controller.INSTANCE.getView();
			yaw = rotating.getYaw();
			pitch = rotating.getPitch();
		}
	}

	public InputBinding createInputBinding() {
		InputBinding binding = new InputBinding(camera);
		// The binding gets a new MovementInput built around this driver, not the input field.
		binding.setInput(new MovementInput(this));
		return binding;
	}

	public void updateView() {
		if (view != null) {
			// The added step count is a whole number. For example, speed 1.0 adds 50 and speed 0.5
			// adds 25, so only the starting offset can leave a fraction.
			accumulator += Math.round(50.0F * controller.getSpeed());
			// Rounding can overshoot. An accumulator of 50.6 runs 51 steps and leaves -0.4, which
			// the next call makes up.
			int count = (int) Math.round(accumulator);
			for (int i = 0; i < count; i++) {
				try {
					view.advance(other, tickState);
					view.apply(tickState);
				} catch (Exception e) {
					// a failing step is skipped
				}
			}
			accumulator -= count;
			// Keeps the driver's angles in step with the view after the steps have run.
			if (hasRotatableView()) {
				RotatingView rotating = (RotatingView) view;
				yaw = rotating.getYaw();
				pitch = rotating.getPitch();
			}
		}
	}

	public void setInputs(boolean forward, boolean back, boolean left, boolean right, boolean jump, boolean sneak) {
		impl.setInputs(forward, back, left, right, jump, sneak);
	}

	public int getMode() {
		return impl.getMode();
	}

	public boolean isEnabled() {
		return impl.isEnabled();
	}

	/**
	 * Sets both the raw input (when present) and the implementation to forward-only, so a later
	 * applyInput keeps forward.
	 */
	public void pressForward() {
		if (input != null) {
			input.forward = true;
			input.back = false;
			input.left = false;
			input.right = false;
		}
		setDirections(true, false, false, false);
	}

	public boolean isJumpPressed() {
		return impl.isJumpPressed();
	}

	public float getForwardImpulse() {
		return impl.getForwardImpulse();
	}

	public boolean isForwardPressed() {
		return impl.isForwardPressed();
	}

	public boolean isLeftPressed() {
		return impl.isLeftPressed();
	}

	public float getStrafeImpulse() {
		return impl.getStrafeImpulse();
	}

	public boolean isSneakPressed() {
		return impl.isSneakPressed();
	}

	public EntityRef getCamera() {
		return camera;
	}

	public void applyInput() {
		// Unlike pressForward, this reads input without a null check, so it needs a driver that
		// was built with an input.
		impl.setInputs(input.forward, input.back, input.left, input.right, input.jump, input.sneak);
	}

	public void clearInputs() {
		impl.setInputs(false, false, false, false, false, false);
	}

	public boolean hasRotatableView() {
		return view != null && view instanceof RotatingView;
	}

	public boolean isSprinting() {
		return impl.isSprinting();
	}

	public boolean isMoving() {
		// True when any of the four direction keys is pressed in the implementation; jump and
		// sneak do not count.
		return impl.isForwardPressed() || impl.isRightPressed() || impl.isLeftPressed() || impl.isBackPressed();
	}

	public boolean isFlying() {
		return impl.isFlying();
	}

	public void unlock() {
		impl.setLocked(false);
	}

	/**
	 * In third person, turns the camera entity to the view and maps the
	 * pressed keys onto the directions relative to it.
	 */
	public void updateRotation() {
		boolean rotatable = hasRotatableView();
		Perspective perspective = (Perspective) Client.INSTANCE.getOptions().perspective.get();
		// In first person the directions are left as pressed.
		if (perspective.equals(Perspectives.FIRST_PERSON)) {
			return;
		}
		// Perspectives other than the two third-person ones fall through and change nothing.
		boolean thirdPerson = perspective.equals(Perspectives.THIRD_PERSON_BACK) || perspective.equals(Perspectives.THIRD_PERSON_FRONT);
		if (thirdPerson) {
			boolean moving = isMoving();
			if (rotatable) {
				RotatingView rotating = (RotatingView) view;
				// Saved before the camera is turned; tick restores this value after the
				// implementation's tick.
				savedYaw = YawOverride.isActive() ? YawOverride.getYaw() : camera.getYaw();
				float bodyYaw = rotating.getBodyYaw();
				float moveYaw = controller.computeMoveYaw(bodyYaw, impl.isForwardPressed(), impl.isBackPressed(), impl.isLeftPressed(), impl.isRightPressed());
				// The front view faces the camera opposite the travel direction; the back view
				// faces it along the view's yaw.
				float newYaw = perspective.equals(Perspectives.THIRD_PERSON_FRONT) ? moveYaw + 180.0F : yaw;
				camera.setYaw(newYaw);
				camera.setHeadYaw(newYaw);
				turning = true;
				if (moving) {
					// Relative angle between the camera's facing and the travel direction, in
					// radians (degrees times π/180). Equal yaws give cos 1 and sin 0, so forward
					// only. A camera 90° past moveYaw gives cos 0 and sin -1, so left only.
					float angle = Angles.wrapDegrees(Angles.wrapDegrees(newYaw) - moveYaw) * 0.017453292F;
					float cos = (float) Math.cos(angle);
					float sin = (float) -Math.sin(angle);
					// The lower threshold is used when a movement override is set, so that more
					// angles press two keys. At 80° cos is 0.17: forward passes 0.075 but not 0.4.
					double threshold = Settings.MOVEMENT.getOverride() != null ? 0.075 : 0.4000000059604645;
					boolean forward = cos >= threshold;
					boolean right = sin >= threshold;
					boolean left = sin <= -threshold;
					boolean back = cos <= -threshold;
					setDirections(forward, back, left, right);
					movementOverridden = true;
				}
			}
			// Parsed as (rotatable && moving) || !movementOverridden. Raw input is restored only
			// when an earlier override is still in place and no remap happened this time.
			if (rotatable && moving || !movementOverridden) {
				return;
			}
			applyInput();
			movementOverridden = false;
		}
	}

	public void setSprinting(boolean sprinting) {
		impl.setSprinting(sprinting);
	}

	public void copyInput(MovementInput source) {
		impl.copyFrom(source);
	}

	public boolean isBackPressed() {
		return impl.isBackPressed();
	}

	public void reset() {
		impl.reset();
	}

	/**
	 * Changes only the four directions; jump and sneak keep their current state.
	 */
	public void setDirections(boolean forward, boolean back, boolean left, boolean right) {
		impl.setForward(forward);
		impl.setBack(back);
		impl.setLeft(left);
		impl.setRight(right);
	}

	public void tick() {
		tick(true);
	}

	public void setView(ViewSource newView) {
		// Setting the same view again does nothing, so the view is not frozen and angles are not
		// copied.
		if (view == newView) {
			return;
		}
		// Switching between rotating views freezes and hides the old one and hands its angles to
		// the new one, so the view direction does not jump.
		if (view instanceof RotatingView && newView instanceof RotatingView) {
			RotatingView previous = (RotatingView) view;
			previous.setFrozen(true);
			previous.setHidden(true);
			RotatingView next = (RotatingView) newView;
			next.setFrozen(false);
			next.setYaw(previous.getYaw());
			next.setPitch(previous.getPitch());
		}
		// When the first rotating view arrives, the driver takes its angles directly.
		if (view == null && newView instanceof RotatingView) {
			RotatingView next = (RotatingView) newView;
			yaw = next.getYaw();
			pitch = next.getPitch();
		}
		view = newView;
	}

	public RayHit getMouseOver(double distance, float partialTicks, boolean flag) {
		Orientable target = this.camera;
		RayHit hit;
		// The camera takes the driver's angles just for the trace and gets its own back
		// afterwards.
		if (hasRotatableView()) {
			float oldYaw = target.getYaw();
			float oldHeadYaw = target.getHeadYaw();
			float oldPitch = target.getPitch();
			target.setYaw(yaw);
			target.setHeadYaw(yaw);
			target.setPitch(pitch);
			// Below runtime version 35 no filter is passed. From 35 on, removed or unpickable
			// candidates and the two driven entities are excluded.
			Predicate<HitTarget> filter = VersionInfo.getRuntimeVersion() < 35 ? null
					: candidate -> !candidate.isRemoved() && candidate.isPickable()
							&& !candidate.equals(entity) && !candidate.equals(other);
			hit = RayTracer.trace(this.camera, distance, partialTicks, flag, filter);
			target.setYaw(oldYaw);
			target.setHeadYaw(oldHeadYaw);
			target.setPitch(oldPitch);
		} else {
			// Without a rotating view, the head yaw is aligned with the body yaw permanently
			// before tracing.
			target.setHeadYaw(target.getYaw());
			Predicate<HitTarget> filter = VersionInfo.getRuntimeVersion() < 35 ? null
					: candidate -> !candidate.isRemoved() && candidate.isPickable()
							&& !candidate.equals(entity) && !candidate.equals(other);
			hit = RayTracer.trace(this.camera, distance, partialTicks, flag, filter);
		}
		return hit;
	}

	public boolean isRightPressed() {
		return impl.isRightPressed();
	}

	public Position getPosition() {
		// Returns a new snapshot on each call, so later camera moves do not change it.
		return new Position(camera.getX(), camera.getY(), camera.getZ());
	}

	public void tick(boolean advance) {
		if (advance) {
			updateView();
		}
		// The prev fields must be written before the implementation ticks, so they hold the pose
		// from before this tick's movement.
		camera.setPrevYaw(camera.getYaw());
		camera.setPrevPitch(camera.getPitch());
		camera.setPrevX(camera.getX());
		camera.setPrevY(camera.getY());
		camera.setPrevZ(camera.getZ());
		if (hasRotatableView()) {
			RotatingView rotating = (RotatingView) view;
			yaw = rotating.getYaw();
			// Pitch is clamped to [-90, 90]; a view pitch of 95 becomes 90.
			pitch = Angles.clamp(rotating.getPitch(), -90.0F, 90.0F);
			updateRotation();
		}
		// Runs with the turned yaw and remapped keys; the two blocks below undo both, so those
		// changes last only for this call.
		impl.tick();
		if (turning) {
			camera.setYaw(savedYaw);
			camera.setHeadYaw(savedYaw);
			turning = false;
		}
		if (movementOverridden) {
			applyInput();
			movementOverridden = false;
		}
	}

	public ViewSource getView() {
		return view;
	}

	public int getTicks() {
		return impl.getTicks();
	}
}
