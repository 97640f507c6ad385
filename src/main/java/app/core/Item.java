package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An item: its kind, quantity, variant and enchantment levels in the order they were added.
 */
public class Item {
  private final ItemType type;
  private int quantity = 1;
  private int variant;
  private final Map<EnchantmentKind, Short> enchantments = new LinkedHashMap<>();

  private Item(ItemType type) {
    this.type = type;
  }

  /** One item of this kind, with variant 0 and no enchantments. */
  public static Item create(ItemType type) {
    return new Item(type);
  }

  public ItemType getType() {
    return type;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getVariant() {
    return variant;
  }

  public void setVariant(int variant) {
    this.variant = variant;
  }

  public Map<EnchantmentKind, Short> getEnchantments() {
    return enchantments;
  }

  public void addEnchantment(EnchantmentKind enchantment, short level) {
    enchantments.put(enchantment, level);
  }
}
