package app.core;

/**
 * The bridge's access to containers (blocks that hold things).
 */
public interface ContainerCalls{
	Object location(Object container);

	static Object getLocation(ContainerCalls access, Object container){
		return access.location(container);
	}
}
