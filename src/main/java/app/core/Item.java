package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps an item or a stack of items.
 */
public class Item extends WrapperBase {
    private int quantity = 1;
    private int variant;
    private final Map<EnchantmentKind, Short> enchantments = new LinkedHashMap<>();

    public Item(Object handle) {
        super(handle);
    }

    /** One item of the type, as the game draws it. */
    public static Item create(ItemType type) {
        return new Item(GameItem.of(type));
    }

    /** The type of an item made by create; null for other items. */
    public ItemType getType() {
        return key instanceof GameItem ? ((GameItem) key).type : null;
    }

    public int getId() {
        return getType().id;
    }

    public boolean isValid() {
        return getType() != null && getType().isValid();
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
