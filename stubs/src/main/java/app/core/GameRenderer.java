package app.core;

/** Stand-in for the game: the world renderer, its camera and its perspective projection. */
public class GameRenderer {
  private static final float FOV = 70.0F;

  private final GameCamera camera;
  private final GameTimer timer;
  private final GameWindow window;

  GameRenderer(GameCamera camera, GameTimer timer, GameWindow window) {
    this.camera = camera;
    this.timer = timer;
    this.window = window;
  }

  public GameCamera getCamera() {
    return camera;
  }

  public float getPartialTicks() {
    return timer.getPartialTicks();
  }

  /**
   * The world's projection matrix (column-major) for the camera at this frame: a perspective of
   * the field of view over the window's aspect ratio, near plane 0.05, far plane 256.
   */
  public float[] projection(GameCamera camera, float partialTicks, boolean bobbing) {
    float near = 0.05F;
    float far = 256.0F;
    float f = (float) (1.0 / Math.tan(Math.toRadians(FOV) / 2.0));
    float aspect = (float) window.getWidth() / window.getHeight();
    float[] m = new float[16];
    m[0] = f / aspect;
    m[5] = f;
    m[10] = (far + near) / (near - far);
    m[11] = -1.0F;
    m[14] = 2.0F * far * near / (near - far);
    return m;
  }
}
