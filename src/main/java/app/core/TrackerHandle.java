package app.core;

public class TrackerHandle extends ObjectHandle{
	public TrackerHandle(Object o){
		super(o);
	}
	public WorldRef getTracker(){
		return new WorldRef(TrackerCalls.getTracker(Bridge.get().trackerAccess, handle));
	}
}
