package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game: an item type and the item registry, keyed by name; air is its default.
 */
public class ItemKind {

  private static final Map<ResourceName, ItemKind> REGISTRY = new LinkedHashMap<>();

  public static final ItemKind AIR = register("air");
  public static final ItemKind STONE = register("stone");
  public static final ItemKind DIRT = register("dirt");
  public static final ItemKind CHEST = register("chest");

  private final ResourceName name;

  private ItemKind(ResourceName name) {
    this.name = name;
  }

  private static ItemKind register(String path) {
    ItemKind kind = new ItemKind(new ResourceName("game", path));
    REGISTRY.put(kind.name, kind);
    return kind;
  }

  /** The item of that name, or the default (air) when none has it. */
  public static ItemKind byName(ResourceName name) {
    return REGISTRY.getOrDefault(name, AIR);
  }

  public static ItemKind getDefault() {
    return AIR;
  }

  public ResourceName getName() {
    return name;
  }
}
