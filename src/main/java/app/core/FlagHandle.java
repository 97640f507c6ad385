package app.core;

/**
 * Object handle that reports whether its wrapped object is active by asking the bridge's flag
 * access.
 */
public class FlagHandle extends ObjectHandle{
	public FlagHandle(Object o){
		super(o);
	}
	public boolean isActive(){
		return Bridge.get().flagAccess.isActive(handle);
	}
}
