package app.core;

/**
 * Ties a movement input to the camera entity it moves.
 */
public class InputBinding {
	private final EntityRef camera;
	private MovementInput input;

	public InputBinding(EntityRef camera) {
		this.camera = camera;
	}

	public EntityRef getCamera() {
		return camera;
	}

	public MovementInput getInput() {
		return input;
	}

	public void setInput(MovementInput input) {
		this.input = input;
	}
}
