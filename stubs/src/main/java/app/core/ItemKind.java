package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game: an item type and the item registry, keyed by name and by numeric id;
 * air is its default.
 */
public class ItemKind {

  private static final Map<ResourceName, ItemKind> REGISTRY = new LinkedHashMap<>();

  private static final Map<Integer, ItemKind> BY_ID = new LinkedHashMap<>();

  public static final ItemKind AIR = register("air", 0);
  public static final ItemKind STONE = register("stone", 1);
  public static final ItemKind DIRT = register("dirt", 3);
  public static final ItemKind CHEST = register("chest", 54);

  static {
    String[] blocks = {"grass", "cobblestone", "planks", "sapling", "bedrock", "flowing_water", "water", "gold_ore", "iron_ore", "coal_ore", "diamond_ore"};
    int[] ids = {2, 4, 5, 6, 7, 8, 9, 14, 15, 16, 56};
    for (int i = 0; i < ids.length; i++) register(blocks[i], ids[i]);
    register("iron_shovel", 256);
    register("diamond_sword", 276);
  }

  private final ResourceName name;

  private ItemKind(ResourceName name) {
    this.name = name;
  }

  private static ItemKind register(String path, int id) {
    ItemKind kind = new ItemKind(new ResourceName("game", path));
    REGISTRY.put(kind.name, kind);
    BY_ID.put(id, kind);
    return kind;
  }

  /** The item of that name, or the default (air) when none has it. */
  public static ItemKind byName(ResourceName name) {
    return REGISTRY.getOrDefault(name, AIR);
  }

  /** The item of this id, or null where the game has none. */
  public static ItemKind byId(int id) {
    return BY_ID.get(id);
  }

  public static ItemKind getDefault() {
    return AIR;
  }

  public ResourceName getName() {
    return name;
  }
}
