package app.core;

/**
 * Object handle whose getWorld wraps the world that TrackerCalls reports for this tracker in a new
 * WorldRef.
 */
public class TrackerHandle extends ObjectHandle{
	public TrackerHandle(Object o){
		super(o);
	}
	public WorldRef getWorld(){
		return new WorldRef(TrackerCalls.getWorld(Bridge.get().trackerAccess, handle));
	}
}
