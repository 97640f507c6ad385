package app.core;

/**
 * A handle on a world.
 */
public class WorldRef extends ObjectHandle{
	public WorldRef(Object o){
		super(o);
	}
}
