package app.core;

/**
 * The enchantments the client knows, with their ids.
 */
public enum EnchantmentKind {
  PROTECTION(0),
  SHARPNESS(16),
  KNOCKBACK(19),
  EFFICIENCY(32),
  UNBREAKING(34);

  private final int id;

  EnchantmentKind(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
