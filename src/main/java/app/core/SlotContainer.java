package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A handle on something made of slots; listEntries wraps every slot in order.
 */
public abstract class SlotContainer extends ObjectHandle{
	public SlotContainer(Object o){
		super(o);
	}
	public abstract EntityRef getItem(int i);
	protected List<EntityRef> listEntries(){
		List<EntityRef> list = new ArrayList<>();
		for (int i = 0; i < Bridge.get().slotAccess.size(handle); i++) {
			list.add(getItem(i));
		}
		return list;
	}

	public boolean isClosing(){
		return Bridge.get().slotAccess.isClosing(handle);
	}
}
