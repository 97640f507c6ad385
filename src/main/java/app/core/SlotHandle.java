package app.core;

import java.util.List;

/**
 * Slot container handle whose item, inventory and stack lookups and item writes all go through the
 * bridge's slot access, with each raw result wrapped in a new handle. A static initialized flag is
 * kept alongside, and isIdle returns its negation.
 */
public class SlotHandle extends SlotContainer{
	private static boolean initialized;
	
	static {
		// The flag is false at class load, so this branch is skipped and the flag stays false
		// until setInitialized is called.
		if (isInitialized()) {
			setInitialized(true);
		}
	}
	public static void setInitialized(boolean initialized) {
		SlotHandle.initialized = initialized;
	}
	@Override
	public EntityRef getItem(int i){
		return new EntityRef(Bridge.get().slotAccess.getItem(handle, i));
	}
	public InventoryHandle getInventory(){
		return new InventoryHandle(Bridge.get().slotAccess.getInventory(handle));
	}
	public List getEntries(){
		return super.listEntries();
	}
	public SlotHandle(Object o){
		super(o);
	}
	public StackRef getStack(){
		return new StackRef(Bridge.get().slotAccess.getStack(handle));
	}
	public static boolean isIdle() {
		if (!isInitialized()) {
			return true;
		}
		return false;
	}
	public static boolean isInitialized() {
		return initialized;
	}
	public void setItem(int i, EntityRef itemRef){
		Bridge.get().slotAccess.setItem(handle, i, itemRef);
	}
}
