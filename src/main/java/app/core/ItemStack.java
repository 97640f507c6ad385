package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemStack
{
  private final int itemId;
  private final int amount;
  private final int durability;
  private final Map<Short, Short> enchantments;
  private static int mode = 0;
  
  public static int getMode()
  {
    int current = mode;
    try
    {
      return current;
    }
    catch (CheckedFailure failure)
    {
      throw passThrough(failure);
    }
  }
  
  public ItemStack(int itemId, int amount, int durability, Map<Short, Short> enchantments)
  {
    this.itemId = itemId;
    this.amount = amount;
    this.durability = durability;
    // Keeps the caller's map itself, and getEnchantments hands back that same map, so outside
    // changes show up here.
    this.enchantments = enchantments;
  }
  
  /**
   * Reads fields in the same order write emits them: id, amount, durability, count, then key/value
   * short pairs.
   */
  public ItemStack(PacketBuffer buffer)
  {
    this.itemId = buffer.readInt();
    this.amount = buffer.readInt();
    this.durability = buffer.readInt();
    // LinkedHashMap keeps the wire order, so writing back reproduces the same pair sequence. A
    // repeated key overwrites the earlier value, leaving fewer entries than count.
    Map map = new LinkedHashMap();
    int count = buffer.readSize();
    for (int i = 0; i < count; i++)
    {
      short key = buffer.readShort();
      short value = buffer.readShort();
      map.put(Short.valueOf(key), Short.valueOf(value));
    }
    this.enchantments = map;
  }
  
  /**
   * Pair order follows the stored map's iteration order.
   */
  public void write(PacketBuffer buffer)
  {
    buffer.writeInt(this.itemId);
    buffer.writeInt(this.amount);
    buffer.writeInt(this.durability);
    buffer.writeSize(this.enchantments.size());
    for (Map.Entry entry : this.enchantments.entrySet())
    {
      buffer.writeShort(((Short)entry.getKey()).shortValue());
      buffer.writeShort(((Short)entry.getValue()).shortValue());
    }
  }
  
  public int getDurability()
  {
    return this.durability;
  }
  
  public static void setMode(int value)
  {
    mode = value;
  }
  
  public int getAmount()
  {
    return this.amount;
  }
  
  public int getItemId()
  {
    return this.itemId;
  }
  
  public Map<Short, Short> getEnchantments()
  {
    return this.enchantments;
  }
  
  /**
   * mode starts at 0, so probeMode returns nonzero here and setMode runs once at class load.
   */
  static
  {
    if (probeMode() != 0) {
      setMode(38);
    }
  }
  
  public static int probeMode()
  {
    int current = getMode();
    try
    {
      if (current == 0) {
        return 26;
      }
      return 0;
    }
    catch (CheckedFailure failure)
    {
      throw passThrough(failure);
    }
  }
  
  private static CheckedFailure passThrough(CheckedFailure failure)
  {
    return failure;
  }
}
