package app.core;

/**
 * A handle over a game inventory; two handles over the same inventory are equal.
 */
public class InventoryHandle extends ObjectHandle {

  public InventoryHandle(Object inventory) {
    super(inventory);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof InventoryHandle && ((InventoryHandle) o).handle == handle;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(handle);
  }
}
