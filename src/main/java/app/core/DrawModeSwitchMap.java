/*
 * Maps each DrawMode ordinal to a fixed case number from 1 to 4; unlisted modes stay 0.
 */
package app.core;

/**
 * Maps draw modes to case numbers.
 */
class DrawModeSwitchMap {
	static final int[] MODE_INDEX = new int[DrawMode.values().length];

	static {
		// Each entry is guarded on its own, so a missing constant leaves only its slot at 0.
		try {
			MODE_INDEX[DrawMode.LINES.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			MODE_INDEX[DrawMode.QUADS.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			MODE_INDEX[DrawMode.TRIANGLES.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			MODE_INDEX[DrawMode.LINES_LOOP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
