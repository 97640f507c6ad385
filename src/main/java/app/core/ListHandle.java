package app.core;

/**
 * SequenceHandle whose getElement fetches the element at position i through the bridge's list
 * access.
 */
public class ListHandle extends SequenceHandle{
	public ListHandle(Object o){
		super(o);
	}
	public Object getElement(int i){
		return Bridge.get().listAccess.getElement(handle, i);
	}
}
