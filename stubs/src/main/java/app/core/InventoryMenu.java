package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: the player's inventory menu, its slots and the stack held on the cursor.
 */
public class InventoryMenu {

  private final PlayerInventory inventory;
  private final List<InventorySlot> slots = new ArrayList<>();
  private boolean closing;
  private ItemStackData carried = ItemStackData.empty();

  public InventoryMenu(PlayerInventory inventory) {
    this.inventory = inventory;
    for (int i = 0; i < PlayerInventory.SIZE; i++) slots.add(new InventorySlot(inventory, i));
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public List<InventorySlot> getSlots() {
    return slots;
  }

  public ItemStackData getCarried() {
    return carried;
  }

  public void setCarried(ItemStackData carried) {
    this.carried = carried;
  }

  /** Whether the screen showing this menu is closing. */
  public boolean isClosing() {
    return closing;
  }

  void close() {
    closing = true;
  }
}
