package app.core;

/**
 * What one view step computed: the angles to look along.
 */
public class TickState {
	public float yaw;
	public float pitch;
}
