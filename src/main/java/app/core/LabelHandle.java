package app.core;

/**
 * A handle on a name the game keys things by.
 */
public class LabelHandle extends ObjectHandle{
	public LabelHandle(Object o){
		super(o);
	}
}
