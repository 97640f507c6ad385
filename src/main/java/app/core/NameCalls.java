package app.core;

/**
 * The bridge's access to registry names: their text, the name of an item, the item of a name.
 */
public interface NameCalls{
	Object text(Object name);
	Object nameOf(Object item);
	Object itemOf(Object name);

	static Object getText(NameCalls access, Object name){
		return access.text(name);
	}
	static Object wrap(NameCalls access, Object item){
		return access.nameOf(item);
	}
	static Object getItemRef(NameCalls access, Object name){
		return access.itemOf(name);
	}
}
