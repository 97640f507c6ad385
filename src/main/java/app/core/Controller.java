package app.core;

/**
 * The client's camera controls: its speed, the fraction of a step carried into the first
 * update, and the view it drives.
 */
public class Controller {
	public static final Controller INSTANCE = new Controller();

	private float speed = 1.0F;
	private double tickOffset;
	private ViewSource view;
	private Panel panel;

	private Controller() {
	}

	/** The controller of a window's panel: a click on it lays the window out again. */
	public Controller(Panel panel) {
		this.panel = panel;
		panel.addClickListener(new PointerListener(this, panel));
	}

	public Panel getPanel() {
		return panel;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public double getTickOffset() {
		return tickOffset;
	}

	public void setTickOffset(double tickOffset) {
		this.tickOffset = tickOffset;
	}

	public boolean hasView() {
		return view != null;
	}

	public ViewSource getView() {
		return view;
	}

	public void setView(ViewSource view) {
		this.view = view;
	}

	/** The yaw the pressed keys move toward, seen from bodyYaw; bodyYaw when none or opposite keys are pressed. */
	public float computeMoveYaw(float bodyYaw, boolean forward, boolean back, boolean left, boolean right) {
		int ahead = (forward ? 1 : 0) - (back ? 1 : 0);
		int side = (right ? 1 : 0) - (left ? 1 : 0);
		if (ahead == 0 && side == 0) {
			return bodyYaw;
		}
		return bodyYaw + (float) Math.toDegrees(Math.atan2(side, ahead));
	}
}
