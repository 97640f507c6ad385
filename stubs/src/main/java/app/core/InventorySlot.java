package app.core;

/**
 * Stand-in for the game: one slot of a menu, showing a stack of an inventory.
 */
public class InventorySlot {

  private final PlayerInventory inventory;
  private final int index;

  public InventorySlot(PlayerInventory inventory, int index) {
    this.inventory = inventory;
    this.index = index;
  }

  public ItemStackData getStack() {
    return inventory.getStack(index);
  }

  public void setStack(ItemStackData stack) {
    inventory.setStack(index, stack);
  }
}
