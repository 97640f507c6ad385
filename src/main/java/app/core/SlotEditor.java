package app.core;

import java.util.List;

/**
 * Picks items into the selected slot of a grid's model.
 */
class SlotEditor {
  private final Model model;

  SlotEditor(Model model) {
    this.model = model;
  }

  static Model getModel(SlotEditor editor) {
    return editor.model;
  }

  /** Writes items[index] into the selected slot on the next tick, then completes the model. */
  void pick(List<Item> items, int index) {
    Bootstrap.instance.scheduler.schedule(new SlotUpdateTask(this, items, index));
    model.complete();
  }
}
