package app.core;

/**
 * A handle on the prefix (namespace) of a name.
 */
public class PrefixRef extends ObjectHandle{
	public PrefixRef(Object o){
		super(o);
	}
}
