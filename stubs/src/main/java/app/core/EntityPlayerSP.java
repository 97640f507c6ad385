/*
 * Holds the local player's state, and once a tick onUpdate turns walking input into motion, moves
 * the player by whatever the client's move hook returns, then either sets it on the column's
 * ground level or applies gravity and drag, before telling the client it moved.
 */
package app.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the game: the local player, with its position, motion, ground state, game mode
 * and potion effects. The game moves it each tick.
 */
public class EntityPlayerSP {

  private static final double GRAVITY = 0.08;
  private static final double DRAG = 0.98;
  private static final double WALK_SPEED = 0.1;
  public static final double EYE_HEIGHT = 1.62;

  private double x;
  private double y;
  private double z;
  private double motionX;
  private double motionY;
  private double motionZ;
  private float yaw;
  private float pitch;
  private boolean onGround;
  private boolean spectating;
  private boolean sprinting;
  private final Map<Potions, PotionEffect> effects = new EnumMap<>(Potions.class);
  private WorldClient world;
  private final InventoryMenu menu = new InventoryMenu(new PlayerInventory());
  private final PlayerStat health = new PlayerStat(20, 20);

  public EntityPlayerSP(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * One game tick of movement: walking input (forward and strafe in -1..1) and jump set the
   * motion, the client's move hook may change it, then the player moves and falls.
   */
  void onUpdate(float forward, float strafe, boolean jump, WorldClient world, Bootstrap client) {
    if (onGround || spectating) {
      motionX = strafe * WALK_SPEED;
      motionZ = forward * WALK_SPEED;
      if (jump) motionY = 0.42;
    }
    MoveEvent event = client.onMove(new MoveEvent(motionX, motionY, motionZ));
    x += event.getX();
    y += event.getY();
    z += event.getZ();
    double ground = world.getGroundLevel(x, z);
    if (!spectating && y <= ground) {
      y = ground;
      motionY = 0;
      onGround = true;
    } else {
      onGround = false;
      motionY = (motionY - GRAVITY) * DRAG;
    }
    client.onMoved(this);
  }

  public void setPosition(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  public float getYaw() {
    return yaw;
  }

  public void setYaw(float yaw) {
    this.yaw = yaw;
  }

  public float getPitch() {
    return pitch;
  }

  public void setPitch(float pitch) {
    this.pitch = pitch;
  }

  public double getMotionX() {
    return motionX;
  }

  public double getMotionY() {
    return motionY;
  }

  public void setMotionY(double motionY) {
    this.motionY = motionY;
  }

  public double getMotionZ() {
    return motionZ;
  }

  public boolean isOnGround() {
    return onGround;
  }

  public boolean isSpectating() {
    return spectating;
  }

  public void setSpectating(boolean spectating) {
    this.spectating = spectating;
  }

  public boolean isSprinting() {
    return sprinting;
  }

  public void setSprinting(boolean sprinting) {
    this.sprinting = sprinting;
  }

  public boolean hasEffect(Potions potion) {
    return effects.containsKey(potion);
  }

  public PotionEffect getEffect(Potions potion) {
    return effects.get(potion);
  }

  public void addEffect(PotionEffect effect) {
    effects.put(effect.getPotion(), effect);
  }

  public void setRotation(float yaw, float pitch) {
    this.yaw = yaw;
    this.pitch = pitch;
  }

  public WorldClient getWorld() {
    return world;
  }

  public void setWorld(WorldClient world) {
    this.world = world;
  }

  public InventoryMenu getMenu() {
    return menu;
  }

  public PlayerStat getHealth() {
    return health;
  }
}
