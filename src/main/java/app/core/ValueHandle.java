package app.core;

/**
 * A handle on a value the game makes (a string, a number).
 */
public class ValueHandle extends ObjectHandle{
	public ValueHandle(Object o){
		super(o);
	}
}
