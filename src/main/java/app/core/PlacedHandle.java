package app.core;

/**
 * A handle on something placed in the world.
 */
public class PlacedHandle extends ObjectHandle{
	public PlacedHandle(Object o){
		super(o);
	}
}
