/*
 * On each tick, wraps the item at slot in an Entry and writes it over the model's entry at the
 * currently selected index.
 */
package app.core;

import java.util.List;

class SlotUpdateTask implements TickListener {

	final SlotEditor owner;

	SlotUpdateTask(SlotEditor editor, List list, int slot) {
		owner = editor;
		this.list = list;
		this.slot = slot;
	}

	final List list;
	final int slot;
	@Override
	public void onTick() {
		// The list holds raw elements, so each is cast to Item here.
		Entry entry = Entry.of((Item) list.get(slot));
		((SlotEditor.getModel(owner).getContainer().getEntries()))
				.set(SlotEditor.getModel(owner).getSelectedIndex(), entry);
	}
}
