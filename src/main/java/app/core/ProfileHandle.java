package app.core;

/**
 * Object handle for a profile; current wraps whatever the bridge's profile access reports as
 * current, in a new handle on each call.
 */
public class ProfileHandle extends ObjectHandle{
	public ProfileHandle(Object o){
		super(o);
	}
	public static ProfileHandle current(){
		return new ProfileHandle(ProfileCalls.current(Bridge.get().profileAccess));
	}
}
