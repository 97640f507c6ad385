package app.core;

/**
 * A handle on a block type.
 */
public class BlockTypeHandle extends ObjectHandle{
	public BlockTypeHandle(Object o){
		super(o);
	}
}
