package app.core;

/**
 * Label handle for a name whose text and item reference are read through the bridge's name access;
 * instances come from wrapping an existing object or from building a name out of a prefix and a
 * string.
 */
public class NameHandle extends LabelHandle{
	public String getText(){
		return (String) NameCalls.getText(Bridge.get().nameAccess, handle);
	}
	public NameHandle(Object o){
		super(o);
	}
	public NameHandle(PrefixRef prefixRef, String text){
		// The name factory's object is wrapped in a temporary NameHandle and unwrapped again, so
		// this handle ends up wrapping the factory's object itself.
		super(new NameHandle(Bootstrap.instance.bridge().nameFactory.create(prefixRef.unwrap(), StringHandle.fromString(text).unwrap())).unwrap());
	}
	public static NameHandle wrap(Object o){
		return new NameHandle(NameCalls.wrap(Bridge.get().nameAccess, o));
	}
	public ItemRef getItemRef(){
		return new ItemRef(NameCalls.getItemRef(Bridge.get().nameAccess, handle));
	}
}
