package app.core;

/**
 * Object handle type with no members of its own beyond the wrapping constructor.
 */
public class ItemRef extends ObjectHandle{
	public ItemRef(Object o){
		super(o);
	}
}
