package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game: an open container screen showing the slots of one inventory, with the
 * stack held on the cursor. It is closing once the game closes it.
 */
public class Container {

  private final Object inventory;
  private final List<Object> items;
  private Object heldStack;
  private boolean closing;

  public Container(Object inventory, int size) {
    this.inventory = inventory;
    this.items = new ArrayList<>(Collections.nCopies(size, null));
  }

  public Object getInventory() {
    return inventory;
  }

  public Object getItem(int i) {
    return items.get(i);
  }

  public void setItem(int i, Object item) {
    items.set(i, item);
  }

  public List<Object> getItems() {
    return items;
  }

  public Object getHeldStack() {
    return heldStack;
  }

  public boolean isClosing() {
    return closing;
  }

  void close() {
    closing = true;
  }
}
