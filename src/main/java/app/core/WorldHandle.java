package app.core;

public class WorldHandle extends ObjectHandle{
	public WorldHandle(Object o){
		super(o);
	}
	public WorldRef getWorldRef(){
		return new WorldRef(Bridge.get().worldAccess.getWorldRef(handle));
	}
}
