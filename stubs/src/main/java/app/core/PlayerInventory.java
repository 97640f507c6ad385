package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: the player's stacks. Game versions from 23 on keep them in a list,
 * older ones in an array; each version has only its own member.
 */
public class PlayerInventory {

  public static final int SIZE = 36;

  private final List<ItemStackData> stacks = new ArrayList<>();

  public PlayerInventory() {
    for (int i = 0; i < SIZE; i++) stacks.add(ItemStackData.empty());
  }

  public List<ItemStackData> getStacks() {
    if (Minecraft.getVersion() < 23) throw new NoSuchMethodError("getStacks: not in this game version");
    return stacks;
  }

  public ItemStackData[] getStackArray() {
    if (Minecraft.getVersion() >= 23) throw new NoSuchMethodError("getStackArray: not in this game version");
    return stacks.toArray(new ItemStackData[0]);
  }

  public int size() {
    return stacks.size();
  }

  public ItemStackData getStack(int index) {
    return stacks.get(index);
  }

  public void setStack(int index, ItemStackData stack) {
    stacks.set(index, stack);
  }
}
