package app.core;

/**
 * A handle on a block position.
 */
public class LocationRef extends ObjectHandle{
	public LocationRef(Object o){
		super(o);
	}
}
