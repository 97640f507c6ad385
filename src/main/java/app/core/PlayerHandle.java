/*
 * Reads the local player's coordinates by casting the wrapped handle to EntityPlayerSP on every
 * call, caching nothing.
 */
package app.core;

/**
 * The game's local player.
 */
public class PlayerHandle extends ObjectHandle {
	public PlayerHandle(Object o) {
		super(o);
	}

	public double getX() {
		return ((EntityPlayerSP) handle).getX();
	}

	public double getY() {
		return ((EntityPlayerSP) handle).getY();
	}

	public double getZ() {
		return ((EntityPlayerSP) handle).getZ();
	}
}
