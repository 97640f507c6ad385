package app.core;

import java.util.List;

/**
 * The client's accessors into the running game's objects.
 */
public class Bridge {

  private static final Bridge instance = new Bridge();

  public final SlotAccess slotAccess = new SlotAccess();

  public final WorldAccess worldAccess = new WorldAccess();

  public static Bridge get() {
    return instance;
  }

  /** Reaches the game's open containers. */
  public static class SlotAccess {

    public Object getItem(Object container, int i) {
      return ((Container) container).getItem(i);
    }

    public void setItem(Object container, int i, EntityRef item) {
      ((Container) container).setItem(i, item.get());
    }

    public Object getInventory(Object container) {
      return ((Container) container).getInventory();
    }

    public Object getStack(Object container) {
      return ((Container) container).getHeldStack();
    }

    public List<Object> getItems(Object container) {
      return ((Container) container).getItems();
    }

    public boolean isClosing(Object container) {
      return ((Container) container).isClosing();
    }
  }

  /** Reaches the game's world. */
  public static class WorldAccess {

    public Object getWorldRef(Object world) {
      return world;
    }

    public Object getBlock(Object world, int x, int y, int z) {
      return ((World) world).getBlock(x, y, z);
    }

    public int getMetadata(Object world, int x, int y, int z) {
      return ((World) world).getBlockMeta(x, y, z);
    }
  }
}
