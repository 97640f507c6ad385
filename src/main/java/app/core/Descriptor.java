/*
 * Holds an item's type id, variant, quantity and enchantment levels keyed by enchantment id.
 * fromData reads an ItemStack into a descriptor, toData writes the same four values back, and
 * build turns it into a live Item. A type of 0 yields null in both fromData and build.
 */
package app.core;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class Descriptor {
   private final int type;
   private final int variant;
   private final int quantity;
   private final Map<Short, Short> enchants;

   public Descriptor(int type, int variant, int quantity, Map<Short, Short> enchants) {
      this.type = type;
      this.variant = variant;
      this.quantity = quantity;
      this.enchants = enchants;
   }

   public int getQuantity() {
      return this.quantity;
   }

   @Nullable
   public Item build() {
      // Returns null for type 0 or for an id that ItemType does not report valid. Otherwise the
      // item gets the quantity and variant, and each enchantment id the registry resolves is added
      // at its level, while unresolved ids are skipped.
      if (this.type == 0) {
         return null;
      } else {
         ItemType itemType = ItemType.fromId(this.type);
         if (itemType.isValid()) {
            Item item = Item.create(itemType);
            item.setQuantity(this.quantity);
            item.setVariant(this.variant);
            if (!this.enchants.isEmpty()) {
               for (Map.Entry<Short, Short> entry : this.enchants.entrySet()) {
                  EnchantmentKind enchantment = ItemRegistry.getEnchantment(entry.getKey());
                  if (enchantment != null) {
                     item.addEnchantment(enchantment, entry.getValue().shortValue());
                  }
               }
            }

            return item;
         } else {
            return null;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the same four fields that equals compares, so equal descriptors hash alike. For
      // example, type 1, variant 2 and quantity 3 give (1*31+2)*31+3 = 1026 before the enchantment
      // term.
      int result = this.type;
      result = 31 * result + this.variant;
      result = 31 * result + this.quantity;
      result = 31 * result + this.enchants.hashCode();
      return result;
   }

   public int getVariant() {
      return this.variant;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         Descriptor that = (Descriptor)other;
         if (this.type != that.type) {
            return false;
         } else if (this.variant != that.variant) {
            return false;
         } else if (this.quantity != that.quantity) {
            return false;
         } else if (this.enchants.size() != that.enchants.size()) {
            return false;
         } else {
            return this.enchants.equals(that.enchants);
         }
      } else {
         return false;
      }
   }

   public ItemStack toData() {
      return new ItemStack(this.type, this.quantity, this.variant, this.enchants);
   }

   @Nullable
   public static Descriptor fromData(@Nullable ItemStack data) {
      // Durability becomes the variant and amount becomes the quantity, which matches the values
      // toData passes back.
      return data != null && data.getItemId() != 0 ? new Descriptor(data.getItemId(), data.getDurability(), data.getAmount(), data.getEnchantments()) : null;
   }

   public int getType() {
      return this.type;
   }

   public Map<Short, Short> getEnchants() {
      return this.enchants;
   }

   public boolean hasEnchants() {
      return !this.enchants.isEmpty();
   }
}
