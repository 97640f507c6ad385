package app.core;

/**
 * Stand-in for the game: a potion effect on an entity, with its level (0 is level I).
 */
public class PotionEffect {

  private final Potions potion;
  private final int amplifier;

  public PotionEffect(Potions potion, int amplifier) {
    this.potion = potion;
    this.amplifier = amplifier;
  }

  public Potions getPotion() {
    return potion;
  }

  public int getAmplifier() {
    return amplifier;
  }
}
