package app.core;

/**
 * Stand-in for the game: the entity the view is rendered from, with its position and angles
 * and those of the tick before. The game keeps its own camera at the player's eyes.
 */
public class Camera {

  private double x, y, z, prevX, prevY, prevZ;
  private float yaw, headYaw, pitch, prevYaw, prevPitch;

  public Camera(double x, double y, double z) {
    setPosition(x, y, z);
  }

  public void setPosition(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public double getPrevX() { return prevX; }
  public double getPrevY() { return prevY; }
  public double getPrevZ() { return prevZ; }
  public void setPrevX(double v) { prevX = v; }
  public void setPrevY(double v) { prevY = v; }
  public void setPrevZ(double v) { prevZ = v; }
  public float getYaw() { return yaw; }
  public void setYaw(float v) { yaw = v; }
  public float getHeadYaw() { return headYaw; }
  public void setHeadYaw(float v) { headYaw = v; }
  public float getPitch() { return pitch; }
  public void setPitch(float v) { pitch = v; }
  public float getPrevYaw() { return prevYaw; }
  public void setPrevYaw(float v) { prevYaw = v; }
  public float getPrevPitch() { return prevPitch; }
  public void setPrevPitch(float v) { prevPitch = v; }
}
