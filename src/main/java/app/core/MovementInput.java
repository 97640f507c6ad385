package app.core;

/**
 * Which movement keys are held.
 */
public class MovementInput {
	public boolean forward;
	public boolean back;
	public boolean left;
	public boolean right;
	public boolean jump;
	public boolean sneak;

	public MovementInput() {
	}

	/** The keys the camera is moving by now. */
	public MovementInput(CameraDriver camera) {
		forward = camera.isForwardPressed();
		back = camera.isBackPressed();
		left = camera.isLeftPressed();
		right = camera.isRightPressed();
		jump = camera.isJumpPressed();
		sneak = camera.isSneakPressed();
	}
}
