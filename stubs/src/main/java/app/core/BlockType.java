package app.core;

import java.util.List;

/**
 * Stand-in for the game: a block type, its item, and the block registry in id order.
 */
public class BlockType {

  public static final BlockType AIR = new BlockType(ItemKind.AIR);
  public static final BlockType STONE = new BlockType(ItemKind.STONE);
  public static final BlockType DIRT = new BlockType(ItemKind.DIRT);
  public static final BlockType GRASS = new BlockType(ItemKind.DIRT);
  public static final BlockType CHEST = new BlockType(ItemKind.CHEST);

  public static final List<BlockType> ALL = List.of(AIR, STONE, DIRT, GRASS, CHEST);

  private final ItemKind item;

  private BlockType(ItemKind item) {
    this.item = item;
  }

  public ItemKind getItem() {
    return item;
  }
}
