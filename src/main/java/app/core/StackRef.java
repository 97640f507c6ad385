package app.core;

/**
 * A handle on a stack of items.
 */
public class StackRef extends ObjectHandle{
	public StackRef(Object o){
		super(o);
	}
}
