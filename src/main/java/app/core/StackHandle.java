package app.core;

/**
 * Object handle for a stack; fromSlot unwraps an EntityRef and wraps the stack the bridge's stack
 * access returns for it.
 */
public class StackHandle extends ObjectHandle{
	public StackHandle(Object o){
		super(o);
	}
	public static StackHandle fromSlot(EntityRef entRef){
		return new StackHandle(Bridge.get().stackAccess.fromSlot(entRef.unwrap()));
	}
}
