package app.core;

/**
 * A handle on an inventory.
 */
public class InventoryHandle extends ObjectHandle{
	public InventoryHandle(Object o){
		super(o);
	}
}
