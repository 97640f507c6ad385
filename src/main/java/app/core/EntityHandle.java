package app.core;

/**
 * ContainerHandle that also fetches the entity behind its handle through the bridge's entity
 * access.
 */
public class EntityHandle extends ContainerHandle{
	public EntityHandle(Object o){
		super(o);
	}
	public Object getEntity(){
		return Bridge.get().entityAccess.getEntity(handle);
	}
}
