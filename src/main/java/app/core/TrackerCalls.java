package app.core;

/**
 * The bridge's access to entity trackers.
 */
public interface TrackerCalls{
	Object world(Object tracker);

	static Object getWorld(TrackerCalls access, Object tracker){
		return access.world(tracker);
	}
}
