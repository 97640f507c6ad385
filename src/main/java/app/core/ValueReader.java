package app.core;

/**
 * A handle on a point or vector in the world.
 */
public class ValueReader extends ObjectHandle{
	public ValueReader(Object o){
		super(o);
	}
}
