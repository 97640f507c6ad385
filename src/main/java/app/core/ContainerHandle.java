package app.core;

/**
 * Object handle whose getLocation asks the bridge's container access for the handle's location and
 * wraps it in a new LocationRef on each call.
 */
public class ContainerHandle extends ObjectHandle{
	public ContainerHandle(Object o){
		super(o);
	}
	public LocationRef getLocation(){
		return new LocationRef(ContainerCalls.getLocation(Bridge.get().containerAccess, handle));
	}
}
