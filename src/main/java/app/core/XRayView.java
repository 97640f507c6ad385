package app.core;

import static org.lwjgl.glfw.GLFW.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the block scanner, the x-ray mesh and the free camera. While its {@link ScanSettings}
 * is enabled, the scanner runs and, each tick, the camera moves by the movement keys and the
 * mesh is rebuilt around it; disabled, they stop and the view goes back to the player.
 */
public class XRayView implements Listener {
  private final ScanSettings settings;
  private final List<LayeredTile> entries = new CopyOnWriteArrayList<>();
  private final BlockScanner scanner;
  private final MovementInput input = new MovementInput();
  private List<Quad> quads = new ArrayList<>();
  private CameraDriver camera;

  public XRayView(ScanSettings settings) {
    this.settings = settings;
    this.scanner = new BlockScanner(entries, AppSettings.instance.getRegistry().getEntries(), settings);
  }

  public BlockScanner getScanner() {
    return scanner;
  }

  public CameraDriver getCamera() {
    return camera;
  }

  public List<Quad> getQuads() {
    return quads;
  }

  /** Starts or stops as the setting now says. */
  @Subscribe
  public void onRefresh(RefreshEvent event) {
    update();
  }

  public void update() {
    if (settings.isEnabled() && camera == null) {
      scanner.start();
      EntityRef player = new EntityRef(Minecraft.getPlayer());
      LookView view = new LookView();
      Controller.INSTANCE.setView(view);
      camera = new CameraDriver(player, player, RenderContext.get(), input);
      camera.setView(view);
      camera.unlock();
    } else if (!settings.isEnabled() && camera != null) {
      stop();
    }
  }

  public void stop() {
    scanner.stop();
    camera = null;
    Minecraft.setCamera(null);
    quads.forEach(MeshBuilder::recycle);
    quads = new ArrayList<>();
  }

  /** Moves the camera by the held keys and rebuilds the mesh within range. */
  public void onTick() {
    if (camera == null) {
      return;
    }
    input.forward = Minecraft.isKeyDown(GLFW_KEY_W);
    input.back = Minecraft.isKeyDown(GLFW_KEY_S);
    input.left = Minecraft.isKeyDown(GLFW_KEY_A);
    input.right = Minecraft.isKeyDown(GLFW_KEY_D);
    input.jump = Minecraft.isKeyDown(GLFW_KEY_SPACE);
    input.sneak = Minecraft.isKeyDown(GLFW_KEY_LEFT_SHIFT);
    camera.applyInput();
    camera.tick();
    quads.forEach(MeshBuilder::recycle);
    quads = MeshBuilder.collectVisible(AppSettings.instance.getRegistry().getEntries(), (int) settings.getValue() * 16, true);
  }
}
