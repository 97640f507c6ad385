/*
 * Tests for the world scanner, mesh building, the free camera and assorted maths, each on a fresh
 * game. Before each test the config is pointed into the temp directory, the game is created, and
 * the world, the xray view from Bootstrap and the ScanSettings found in Config are taken; the game
 * is shut down afterwards. Scanner results are awaited by polling. Camera, menu and quad effects
 * are checked after runTick.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldFeaturesTest {

  @TempDir
  File dir;

  Minecraft game;
  World world;
  XRayView xray;
  ScanSettings settings;

  @BeforeEach
  void start() {
    Config.file = new File(dir, "client-config.json");
    game = Minecraft.create();
    world = Minecraft.getWorld();
    xray = Bootstrap.instance.xray;
    settings = (ScanSettings) Config.find(ScanSettings.class);
  }

  @AfterEach
  void stop() {
    game.shutdown();
  }

  static void await(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 100 times at 20 ms, about two seconds, then asserts the condition once more so
    // that a timeout fails the test.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(20);
    assertTrue(condition.getAsBoolean());
  }

  static boolean has(List<LayeredTile> entries, int x, int y, int z) {
    // The third coordinate is compared with the tile's width field.
    return entries.stream().anyMatch(e -> e.x == x && e.y == y && e.width == z);
  }

  @Test
  void scannerFindsMatchingBlocksDropsChangedOnesAndStopsWhenDisabled() throws Exception {
    // This block is placed before neighbour checking is turned on and has no passable block beside
    // it.
    world.setBlock(2, 60, 2, 56, 0);
    xray.getScanner().setCheckNeighbors(true);
    world.setBlock(3, 63, 3, 56, 0);
    // Switching the setting on starts the scan, which then finds the block at (3, 63, 3).
    settings.setOn(true);
    BlockScanner scanner = xray.getScanner();
    List<LayeredTile> entries = scanner.getEntries();
    await(() -> has(entries, 3, 63, 3));
    assertFalse(has(entries, 2, 60, 2), "buried: no air, water or web beside it");
    // Replacing the block with id 1 makes the scanner drop it from its entries.
    world.setBlock(3, 63, 3, 1, 0);
    await(() -> !has(entries, 3, 63, 3));
    // Turning the setting off stops the scanner and removes the camera at once, without a tick.
    settings.setOn(false);
    assertFalse(scanner.isRunning());
    assertNull(xray.getCamera());
  }

  void click(ChildNode node) {
    // Moves the cursor one pixel inside the node's top-left corner, then presses and releases the
    // left button there.
    game.handleCursor(node.getX() + 1, node.getY() + 1);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_RELEASE);
  }

  @Test
  void scannerSwitchedOnFromTheMenuFindsADefaultKindUntilItsBarIsClickedAway() throws Exception {
    world.setBlock(2, 62, 2, 56, 0);
    world.setBlock(2, 63, 2, 0, 0);
    // Right shift opens the menu. The second side list item opens its chart window, and that
    // window's first slot switches the scanner on.
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    SideListItem item = MenuTest.find(Bootstrap.instance.menu, SideListItem.class).get(1);
    click(item);
    Window charts = Bootstrap.instance.menu.getWindows().get(item);
    click(MenuTest.find(charts, SlotBase.class).get(0));
    List<LayeredTile> entries = xray.getScanner().getEntries();
    await(() -> has(entries, 2, 62, 2));
    game.runTick();
    // After a tick, the first quad is the found block at y 62.
    assertEquals(62, xray.getQuads().get(0).getY());

    ChartManager bars = MenuTest.find(charts, ChartManager.class).get(0);
    // Clicking the bar labelled 56 removes that kind, so the next tick leaves no quads.
    click(bars.getChildren().stream().filter(bar -> ((ChartElement) bar).getText().equals("56")).findFirst().get());
    game.runTick();
    assertTrue(xray.getQuads().isEmpty());
    world.setBlock(-2, 63, -2, 56, 0);
    world.setBlock(4, 63, 4, 14, 0);
    // Block 14 at (4, 63, 4) is found and then, once changed to 2, dropped. Seeing both shows that
    // a full pass ran, so the 56 block at (-2, 63, -2) was passed over.
    await(() -> has(entries, 4, 63, 4));
    world.setBlock(4, 63, 4, 2, 0);
    await(() -> !has(entries, 4, 63, 4));
    assertFalse(has(entries, -2, 63, -2), "a whole pass later, the removed kind is not found");
  }

  @Test
  void scannerClearsItsEntriesWhenTheWorldChanges() throws Exception {
    world.setBlock(1, 62, 1, 56, 0);
    settings.setOn(true);
    List<LayeredTile> entries = xray.getScanner().getEntries();
    await(() -> has(entries, 1, 62, 1));
    // Creating a new game changes the world, which clears the entries. The old game is then shut
    // down, and the new one is kept for the after-each shutdown.
    Minecraft next = Minecraft.create();
    await(entries::isEmpty);
    game.shutdown();
    game = next;
  }

  @Test
  void meshKeepsMatchingBlocksTouchingPassableOnesAndReusesQuads() {
    world.setBlock(5, 50, 5, 56, 0);
    world.setBlock(5, 51, 5, 0, 0);
    // (5, 50, 5) has air above it, while (7, 40, 7), with data 2, has no passable neighbour
    // placed.
    world.setBlock(7, 40, 7, 56, 2);
    List<ChartEntry> matchers = AppSettings.instance.getRegistry().getEntries();
    // With true, only blocks touching a passable one count, giving 1 quad at y 50. With false both
    // blocks match, giving 2, and a range of 0 gives none.
    List<Quad> inside = MeshBuilder.collectVisible(matchers, 64, true);
    assertEquals(1, inside.size());
    assertEquals(50, inside.get(0).getY());
    assertEquals(2, MeshBuilder.collectVisible(matchers, 64, false).size());
    assertEquals(0, MeshBuilder.collectVisible(matchers, 0, false).size(), "chunks out of range");
    // A recycled quad is handed out again as the same instance on the next build.
    MeshBuilder.recycle(inside.get(0));
    assertSame(inside.get(0), MeshBuilder.collectVisible(matchers, 64, true).get(0));
    world.setBlock(-3, 50, -3, 56, 0);
    world.setBlock(-3, 51, -3, 0, 0);
    assertEquals(2, MeshBuilder.collectVisible(matchers, 12, true).size(), "a chunk in range by its centre gives its open space too");
  }

  @Test
  void cameraFliesByTheKeysAndRestoresInputsAfterThirdPersonTurn() {
    settings.setOn(true);
    CameraDriver camera = xray.getCamera();
    // The driver wraps the game's own camera.
    assertSame(Minecraft.getCamera(), camera.getCamera().unwrap());
    double z = Minecraft.getCamera().getZ();
    // Holding W for one tick moves the camera 0.5 along z.
    game.handleKey(GLFW_KEY_W, GLFW_PRESS);
    game.runTick();
    assertEquals(z + 0.5, Minecraft.getCamera().getZ(), 1e-9);

    // In front third person with yaw 30, the next tick moves another 0.5 along z and keeps the
    // yaw. It also leaves the forward and back inputs as they were before the turn.
    Minecraft.getOptions().perspective.set(Perspective.THIRD_PERSON_FRONT);
    Minecraft.getCamera().setYaw(30);
    game.runTick();
    assertEquals(z + 1.0, Minecraft.getCamera().getZ(), 1e-9, "turned to face back, moved back");
    assertEquals(30, Minecraft.getCamera().getYaw());
    assertTrue(camera.isForwardPressed());
    assertFalse(camera.isBackPressed());
    assertEquals(0, camera.getMode(), "1.8.9 is below 1.12.2: the oldest camera");
  }

  @Test
  void mouseOverHitsTheFollowedPlayerOnlyOnOldVersions() {
    settings.setOn(true);
    // Looking straight down at pitch 90, the default version reports the followed player as the
    // hit.
    Minecraft.getPlayer().setPitch(90);
    game.runTick();
    assertSame(Minecraft.getPlayer(), ((EntityRef) xray.getCamera().getMouseOver(5, 1, false).getTarget()).unwrap());
    Minecraft.setVersion(GameVersion.MC_1_16_5.getId());
    // On 1.16.5 the same ray instead hits the block at y 63, near its top face at y 64.
    RayHit hit = xray.getCamera().getMouseOver(5, 1, false);
    assertEquals(63, ((BlockPoint) hit.getTarget()).getY());
    assertEquals(64, hit.getHitPoint().getY(), 0.06);
  }

  @Test
  void resultFilterCollectsSearchedBlocksThroughBlockSearch() {
    world.setBlock(2, 62, -1, 14, 0);
    // Adding 14 to SEARCHED makes BlockSearch report the single block of that id, at z -1.
    Blocks.SEARCHED.add(14);
    List<SearchHit> hits = new BlockSearch(world, 3).search();
    assertEquals(1, hits.size());
    assertEquals(-1, hits.get(0).getPoint().getZ());
  }

  @Test
  void aimAndCollisionMaths() {
    AimTarget level = new Vector3(10, 64, 0);
    // A level target 10 away at speed 1.5 needs about -6.42. At 100 away no angle reaches it and
    // NaN comes back, as firingAngle also gives for its arguments here.
    assertEquals(-6.42, BallisticsMath.aimAngle(level, 1.5), 0.01);
    assertTrue(Float.isNaN(BallisticsMath.aimAngle(new Vector3(100, 64, 0), 1.5)), "out of reach");
    assertTrue(Float.isNaN(BallisticsMath.firingAngle(0, 0, 0, 100, 0, 0)));
    assertEquals(Math.sqrt(2), CollisionMath.distanceToBox(0, 0, 0, 0, 0, 0, 3, 0, 0, 2, 2, 0), 1e-9);
  }

  @Test
  void entityAnglesAndLineOfSight() {
    // Both yaws fit atan2(dz, dx) in degrees minus 90, wrapped: (1, 1) gives 45 - 90 = -45, and
    // (-1, -1) gives -135 - 90 = -225, which is 135.
    assertEquals(-45, Entity.lookAngles(0, 0, 0, 1, 0, 1)[0], 1e-4);
    assertEquals(135, Entity.lookAngles(0, 0, 0, -1, 0, -1)[0], 1e-4);
    // The result is 4.6 for a target 5 away in either z direction.
    assertEquals(4.6, Entity.lineOfSightDistance(new Entity(0, 64, 0), new Entity(0, 64, 5)), 1e-6);
    assertEquals(4.6, Entity.lineOfSightDistance(new Entity(0, 64, 0), new Entity(0, 64, -5)), 1e-6, "straight back along z");
    // (3, 64, 4) lies 3 and 4 away horizontally at the same height, so both distances are 5.
    assertEquals(5, new Entity(0, 64, 0).distanceToPoint(new Position(3, 64, 4)), 1e-9);
    assertEquals(5, new Entity(0, 64, 0).horizontalDistanceTo(new Position(new Vec3d(3, 64, 4))), 1e-9);
  }

  @Test
  void vectorsSlotsAndConditionTable() {
    // The first components 0.5 and 360 count as within 1 of each other.
    assertTrue(new Vec2(0.5F, 0).isWithin(new Vec2(360F, 0.5F), 1));
    Vector32 point = new Vector32(-0.5, 2, 70);
    // An x of -0.5 gives -1, so getIntX rounds down, not toward zero.
    assertEquals(-1, point.getIntX());
    // deltaY is measured from the camera's height.
    assertEquals(70 - Minecraft.getCamera().getY(), point.deltaY(), 1e-9);
    SlotComparator nearest = new SlotComparator(0);
    assertEquals(List.of(0, 0, 1), List.of(nearest.compare(1, 9), nearest.compare(9, 1), nearest.compare(10, 1)), "equal distances compare equal both ways");
    // In this ordinal table DURATION maps to 3.
    assertEquals(3, ConditionTypeSwitchMap.ordinalMap[ConditionType.DURATION.ordinal()]);
  }

  @Test
  void targetNearnessSteersOnlyWhileASessionIsOpen() {
    Vector3 target = new Vector3(0, 67, 0);
    assertTrue(target.isNear(), "no session: NaN delta counts as near");
    PathSession session = new PathSession(target);
    // Opening the session makes the target steer: at y 67 it is not near and the primary adjust is
    // 1, and once moved to y 64.2 it counts as near.
    session.open();
    assertFalse(target.isNear());
    assertEquals(1, target.getPrimaryAdjust());
    target.setPosition(0, 64.2, 0);
    assertTrue(target.isNear());
    // Closing keeps the session current until the next tick clears it, after which it reports not
    // ready.
    session.close();
    assertSame(session, Session.current());
    game.runTick();
    assertNull(Session.current());
    assertFalse(session.isReady());
  }
}
