package app.core;

/**
 * A reference to one of the game's worlds.
 */
public class WorldRef extends ObjectHandle {
	public WorldRef(Object o) {
		super(o);
	}
}
