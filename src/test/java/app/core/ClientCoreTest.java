/*
 * Tests the client core end to end. Before each test, Config.file is pointed at a fresh temp file
 * and a game is created with Minecraft.create. Tests drive the game with runTick, handleKey and
 * shutdown, then read the results from Config, modules and the player. Modules start on the first
 * tick rather than at creation, and the tick tasks check that queued requests take effect only on
 * the following tick. The event bus tests register listeners on Config.bus and check the priority
 * order and how cancellation is handled.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientCoreTest {

  @TempDir
  File dir;

  Minecraft game;

  @BeforeEach
  void start() {
    // Set before create so that the config is loaded from, and saved to, this test's own file.
    Config.file = new File(dir, "client-config.json");
    game = Minecraft.create();
  }

  @Test
  void startLoadsClientAndFirstTickStartsModules() {
    Module<?> jump = Config.getModule(JumpModule.class);
    assertFalse(jump.isEnabled());
    // Creating the game leaves JumpModule off; the first tick enables it, but not PrimaryModule.
    game.runTick();
    assertTrue(jump.isEnabled());
    assertFalse(Config.getModule(PrimaryModule.class).isEnabled());
    assertEquals(ProgressState.COMPLETED_ALL, Runtime.INSTANCE.progressTracker().getState());
  }

  public static class Recorder implements Listener {
    final List<String> calls = new ArrayList<>();

    @Subscribe(priority = Priority.LOW)
    public void low(MoveEvent e) { calls.add("low"); }

    @Subscribe(priority = Priority.HIGH)
    public void high(MoveEvent e) { calls.add("high"); }

    @Subscribe
    public void normal(MoveEvent e) { calls.add("normal"); }
  }

  public static class Canceling implements Listener {
    final List<String> calls = new ArrayList<>();

    /**
     * Runs first because of its HIGH priority, so every later handler sees the event already
     * canceled.
     */
    @Subscribe(priority = Priority.HIGH)
    public void cancel(CancelableMove e) { e.setCanceled(true); }

    /**
     * ignoreCanceled makes the bus skip this handler for a canceled event, while reached, which
     * lacks it, still runs.
     */
    @Subscribe(ignoreCanceled = true)
    public void skipped(CancelableMove e) { calls.add("skipped"); }

    @Subscribe
    public void reached(CancelableMove e) { calls.add("reached"); }
  }

  public static class CancelableMove extends Event implements Cancelable {
    boolean canceled;

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean canceled) { this.canceled = canceled; }
  }

  @Test
  void busDispatchesByPriorityAndSkipsCanceledForIgnoringHandlers() {
    Recorder recorder = new Recorder();
    Config.bus.register(recorder);
    Config.bus.post(new MoveEvent(0, 0, 0));
    // HIGH runs before the default priority, which runs before LOW, whatever the declaration
    // order.
    assertEquals(List.of("high", "normal", "low"), recorder.calls);

    Canceling canceling = new Canceling();
    Config.bus.register(canceling);
    // post returns the event it was given, so the canceled flag can be read off the result.
    assertTrue(Config.bus.post(new CancelableMove()).isCanceled());
    assertEquals(List.of("reached"), canceling.calls);

    // After registering again with a filter that rejects every event, none of recorder's handlers
    // run, so the count stays at 3.
    Config.bus.register(recorder, e -> false);
    Config.bus.post(new MoveEvent(0, 0, 0));
    assertEquals(3, recorder.calls.size());
  }

  private double jumpFromGround() {
    // The first tick starts the modules, so the second tick is the one that acts on the pressed
    // key.
    game.runTick();
    game.handleKey(GLFW_KEY_W, GLFW_PRESS);
    double before = Minecraft.getPlayer().getY();
    game.runTick();
    return Minecraft.getPlayer().getY() - before;
  }

  @Test
  void jumpModuleLiftsWalkingPlayerWithJumpBoost() {
    Minecraft.getPlayer().addEffect(new PotionEffect(Potions.JUMP_BOOST, 0));
    // Jump boost at amplifier 0 gives 0.42 base plus 0.1 = 0.52, and the handler records the 0.10
    // extra as lastBoost.
    assertEquals(0.52, jumpFromGround(), 1e-6);
    assertTrue(Minecraft.getPlayer().getMotionY() > 0);
    JumpHandler handler = (JumpHandler) ((JumpModule) Config.getModule(JumpModule.class)).getParent();
    assertEquals(0.52 - 0.42, handler.lastBoost, 1e-6);
  }

  @Test
  void jumpModuleUsesBaseJumpWithoutEffect() {
    assertEquals(0.42, jumpFromGround(), 1e-6);
  }

  @Test
  void jumpModuleLeavesSpectatorAlone() {
    game.runTick();
    Minecraft.getPlayer().setSpectating(true);
    game.handleKey(GLFW_KEY_W, GLFW_PRESS);
    double before = Minecraft.getPlayer().getY();
    game.runTick();
    // A spectating player keeps exactly the same height.
    assertEquals(before, Minecraft.getPlayer().getY(), 1e-9);
  }

  @Test
  void jumpModuleActsOnlyWhileItAndItsHandlerAreEnabled() {
    game.runTick();
    JumpModule jump = (JumpModule) Config.getModule(JumpModule.class);
    // Disabling only the handler, or only the module, stops the jump: both must be enabled.
    jump.getEventHandler().setEnabled(false);
    assertEquals(0, jumpFromGround(), 1e-9);
    jump.getEventHandler().setEnabled(true);
    jump.setEnabled(false);
    assertEquals(0, jumpFromGround(), 1e-9);
  }

  @Test
  void tickTasksRunOnTheNextTick() throws Exception {
    game.runTick();
    Bootstrap client = Bootstrap.instance;
    client.modules.toggleFlag();
    Owner flight = (Owner) Config.find(Owner.class);
    Speed speed = (Speed) Config.find(Speed.class);
    speed.setValue(2.5);
    speed.setMode("fast");
    // None of these requests applies at once: the checks below show the flag still off and the
    // door flag still set until the next tick.
    new TickHost().toggle();
    new TaskHost().execute();
    JumpModule jump = (JumpModule) Config.getModule(JumpModule.class);
    jump.deactivateNextTick();
    OpenFlag flag = new OpenFlag();
    new DoorInput().press(flag);
    TickOwner owner = new TickOwner();
    owner.request();
    assertFalse(Config.flagEnabled);
    assertTrue(flag.get());

    game.runTick();
    assertTrue(Config.flagEnabled);
    // The next tick also saves the config, so the new flag is written to the file as JSON.
    assertTrue(new String(Files.readAllBytes(Config.file.toPath())).contains("\"flagEnabled\":true"));
    assertTrue(flight.isEnabled() && flight.isActive());
    assertEquals(2.5, flight.getValue());
    assertEquals("fast", flight.getMode());
    assertTrue(Config.getModule(PrimaryModule.class).isEnabled());
    assertFalse(Config.getModule(SecondaryModule.class).isEnabled());
    // SecondaryModule ends up off but shows it was triggered.
    assertTrue(SecondaryModule.triggered);
    assertFalse(jump.isActive());
    assertFalse(flag.get());
    assertEquals(1, owner.ticks);

    new FinishContext().finished();
    // Finishing is also deferred: the state reads FINISHED only after a further tick.
    game.runTick();
    assertEquals(ProgressState.FINISHED, Runtime.INSTANCE.progressTracker().getState());

    // Shutdown stops the runtime and disables the modules.
    game.shutdown();
    assertFalse(Runtime.INSTANCE.isRunning());
    assertFalse(jump.isEnabled());
  }

  @Test
  void configIsReadBackOnNextStart() {
    ((Speed) Config.find(Speed.class)).setMode("slow");
    Config.flagEnabled = true;
    // Shutdown saves the changed mode and flag, and the new game reads them back from the same
    // file.
    game.shutdown();
    game = Minecraft.create();
    assertTrue(Config.flagEnabled);
    assertEquals("slow", Config.find(Speed.class).getMode());
  }

  @Test
  void toggleHandlerFollowsScreen() {
    Owner toggle = (Owner) Config.find(Owner.class);
    Screen screen = new Screen();
    screen.open();
    // The toggle follows the screen state rather than flipping: it is on while the screen is open
    // and off once it is closed.
    ToggleHandler.toggle(toggle);
    assertTrue(toggle.isOn());
    screen.close();
    ToggleHandler.toggle(toggle);
    assertFalse(toggle.isOn());
  }
}
