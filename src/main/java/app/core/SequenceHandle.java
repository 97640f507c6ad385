package app.core;

/**
 * A handle on a list of the game's.
 */
public class SequenceHandle extends ObjectHandle{
	public SequenceHandle(Object o){
		super(o);
	}
}
