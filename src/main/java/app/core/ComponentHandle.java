package app.core;

/**
 * ObjectHandle subtype that adds nothing beyond passing the given object to the parent
 * constructor.
 */
public class ComponentHandle extends ObjectHandle{
	public ComponentHandle(Object o){
		super(o);
	}
}
