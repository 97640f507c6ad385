package app.core;

import java.awt.Point;

/**
 * A click on a slot of a grid selects its index and lays the grid out again.
 */
class ClickHandler implements ClickListener {
  final SlotGrid grid;
  final Model model;
  final int index;

  ClickHandler(SlotGrid grid, Model model, int index) {
    this.grid = grid;
    this.model = model;
    this.index = index;
  }

  @Override
  public void onClick(Point point, ClickEvent event) {
    model.setSelectedIndex(index);
    grid.layoutSlots();
  }
}
