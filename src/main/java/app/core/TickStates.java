package app.core;

/**
 * Makes the per-step states views fill.
 */
public class TickStates {
	public static TickState create() {
		return new TickState();
	}
}
