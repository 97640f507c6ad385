package app.core;

import java.util.List;

/**
 * The entries of a slot container, as a clear action empties them.
 */
class ItemSlots {
  private final Model model;

  ItemSlots(Model model) {
    this.model = model;
  }

  /** Empties the first count slots on the next tick, then refreshes the model's views. */
  void clearLater() {
    Bootstrap.instance.scheduler.schedule(new ClearAction(this));
  }

  static void clear(ItemSlots slots, int count) {
    List<Object> entries = slots.model.getContainer().getEntries();
    for (int i = 0; i < count && i < entries.size(); i++) entries.set(i, Entry.of(null));
    slots.model.refresh();
  }
}
