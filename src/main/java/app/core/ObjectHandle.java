package app.core;

/**
 * A handle on one of the game's objects; its calls go through Bridge.get()'s accessors.
 */
public class ObjectHandle{
	protected final Object handle;
	public ObjectHandle(Object o){
		this.handle = o;
	}
	public Object unwrap(){
		return handle;
	}
}
