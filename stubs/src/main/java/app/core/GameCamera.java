package app.core;

/** Stand-in for the game: the camera, at the player's eyes, looking along its yaw and pitch. */
public class GameCamera {
  private static final double EYE_HEIGHT = 1.62;

  private final EntityPlayerSP player;
  float yaw;
  float pitch;

  GameCamera(EntityPlayerSP player) {
    this.player = player;
  }

  public double getX() {
    return player.getX();
  }

  public double getY() {
    return player.getY() + EYE_HEIGHT;
  }

  public double getZ() {
    return player.getZ();
  }

  public float getYaw() {
    return yaw;
  }

  public float getPitch() {
    return pitch;
  }
}
