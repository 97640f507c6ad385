package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the enchantments the client knows by id.
 */
public class ItemRegistry {
  private static final Map<Integer, EnchantmentKind> ENCHANTMENTS = new HashMap<>();

  static {
    for (EnchantmentKind kind : EnchantmentKind.values()) {
      ENCHANTMENTS.put(kind.getId(), kind);
    }
  }

  /** The enchantment with this id, or null when there is none. */
  public static EnchantmentKind getEnchantment(int id) {
    return ENCHANTMENTS.get(id);
  }
}
