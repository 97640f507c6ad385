package app.core;

import java.util.List;

/**
 * A handle over an open game container: its slots, and whether it is closing.
 */
public class SlotContainer extends ObjectHandle {

  public SlotContainer(Object container) {
    super(container);
  }

  public EntityRef getItem(int i) {
    return new EntityRef(Bridge.get().slotAccess.getItem(handle, i));
  }

  public List listEntries() {
    return Bridge.get().slotAccess.getItems(handle);
  }

  public boolean isClosing() {
    return Bridge.get().slotAccess.isClosing(handle);
  }
}
