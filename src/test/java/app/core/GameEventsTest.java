/*
 * Tests the event classes and how the game raises them. Each event class has its own static
 * listener list; listen registers a consumer there and queues its removal for after the test.
 * Without that removal, listeners would stay registered and hear events from later tests. Most
 * tests record events in heard and check how many arrive, in what order and with what contents,
 * while input codes go through InputDispatcher into the static inputs list.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameEventsTest {

  /**
   * Filled by the one InputDispatcher listener added in the static block; start clears it after
   * creating the game, so only this test's input is counted.
   */
  static final List<Integer> inputs = new ArrayList<>();

  static {
    InputDispatcher.addListener(inputs::add);
  }

  @TempDir
  File dir;

  Minecraft game;
  final List<DirectEvent> heard = new ArrayList<>();
  final List<Runnable> cleanup = new ArrayList<>();

  @BeforeEach
  void start() {
    Config.file = new File(dir, "client-config.json");
    game = Minecraft.create();
    inputs.clear();
  }

  @AfterEach
  void stop() {
    // Unregisters every listener this test added.
    cleanup.forEach(Runnable::run);
  }

  private void listen(EventListenerList list) {
    listen(list, heard::add);
  }

  private void listen(EventListenerList list, Consumer<DirectEvent> listener) {
    list.register(listener);
    cleanup.add(() -> list.unregister(listener));
  }

  @Test
  void listenersRunInOrderOnTheirClassList() {
    List<String> order = new ArrayList<>();
    listen(PlainEvent.getEventListeners(), e -> order.add("first"));
    listen(PlainEvent.getEventListeners(), e -> { order.add("second"); e.setCanceled(true); });
    // fire returns whether the event ended up canceled: the second listener cancels, after the
    // first has run.
    assertTrue(new PlainEvent().fire());
    assertEquals(List.of("first", "second"), order);
    // A different event class has its own list, so the PlainEvent listeners do not hear it and the
    // order list stays at two.
    assertFalse(new SimpleEvent().fire());
    assertEquals(2, order.size());

    listen(BaseEvent.getEventListeners());
    listen(SizedEvent.getEventListeners());
    new DerivedBaseEvent().fire();
    new PositionedEventA(2, 3).fire();
    new PositionedEventB(4, 5).fire();
    new EntityEventA("zombie").fire();
    // Only three of the four events reach the BaseEvent and SizedEvent lists; the third is
    // PositionedEventB, whose 5 is reported as its height.
    assertEquals(3, heard.size());
    assertEquals(5f, ((SizedEvent) heard.get(2)).height);
  }

  @Test
  void disallowedCancelableEventStillFiresCanceled() {
    listen(DisallowableEvent.getEventListeners());
    assertFalse(new DisallowableEvent().fire());
    AppSettings.instance.setAllowed(false);
    // When not allowed, the event still reaches listeners but arrives canceled, and fire returns
    // true.
    assertTrue(new DisallowableEvent().fire());
    assertEquals(2, heard.size());
    assertTrue(heard.get(1).isCanceled());
  }

  @Test
  void gameFiresTickEveryTickAndSprintOnChange() {
    listen(TickEvent.getEventListeners());
    listen(SprintStateEvent.getEventListeners());
    game.runTick();
    game.runTick();
    assertEquals(2, heard.size());
    float ticks = ((TickEvent) heard.get(0)).getTicks();
    // Each tick fires one TickEvent, and its partial tick value lies between 0 and 1.
    assertTrue(ticks >= 0 && ticks <= 1);

    heard.clear();
    game.handleKey(GLFW_KEY_W, GLFW_PRESS);
    game.handleKey(GLFW_KEY_LEFT_CONTROL, GLFW_PRESS);
    game.runTick();
    game.runTick();
    game.handleKey(GLFW_KEY_W, GLFW_RELEASE);
    game.runTick();
    List<Boolean> sprints = new ArrayList<>();
    for (DirectEvent e : heard) {
      if (e instanceof SprintStateEvent s) {
        assertSame(Minecraft.getPlayer(), s.getEntity().get());
        sprints.add(s.isNewStateSprinting());
      }
    }
    // A sprint event is fired only when sprinting changes: it starts once W and Ctrl are held, and
    // ends once W is released, giving true then false over three ticks.
    assertEquals(List.of(true, false), sprints);
  }

  @Test
  void gameFiresPlayerPositionAfterMoveAndWindowSize() {
    listen(PositionEvent.getEventListeners());
    listen(SizedEvent.getEventListeners());
    game.handleKey(GLFW_KEY_W, GLFW_PRESS);
    game.runTick();
    game.runTick();
    game.handleResize(640, 360);
    // Two ticks give two position events, and the resize gives the third; the second position
    // carries the player's current z, 0.1.
    PositionEvent moved = (PositionEvent) heard.get(1);
    assertEquals(Minecraft.getPlayer().getZ(), moved.getZ(), 1e-9);
    assertEquals(0.1, moved.getZ(), 1e-9);
    assertEquals(360f, ((SizedEvent) heard.get(2)).height);
  }

  @Test
  void keysDownAndMouseButtonsReachInputListeners() {
    game.handleKey(GLFW_KEY_R, GLFW_PRESS);
    game.handleKey(GLFW_KEY_R, GLFW_REPEAT);
    game.handleKey(GLFW_KEY_R, GLFW_RELEASE);
    game.handleMouse(GLFW_MOUSE_BUTTON_RIGHT, GLFW_PRESS);
    game.handleMouse(GLFW_MOUSE_BUTTON_RIGHT, GLFW_RELEASE);
    // Only the press is passed on, not repeats or releases, and a mouse button arrives as its code
    // minus 100.
    assertEquals(List.of(GLFW_KEY_R, GLFW_MOUSE_BUTTON_RIGHT - 100), inputs);
  }

  @Test
  void worldChangeFollowsTheOpenContainer() {
    listen(WorldChangeEvent.getEventListeners());
    PlayerInventory chest = new PlayerInventory();
    game.openContainer(new InventoryMenu(chest));
    game.runTick();
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS);
    // Opening the container, ticking and clicking gives a single change, from no container to the
    // chest's handle.
    assertEquals(1, heard.size());
    WorldChangeEvent opened = (WorldChangeEvent) heard.get(0);
    assertNull(opened.getPrevious());
    assertEquals(new InventoryHandle(chest), opened.getCurrent().getInventory());

    game.openContainer(new InventoryMenu(chest));
    game.openContainer(new InventoryMenu(new PlayerInventory()));
    game.runTick();
    game.closeContainer();
    game.runTick();
    // The two opens before one tick give one change, not two, and closing gives the third, with
    // null as its current value.
    assertEquals(3, heard.size());
    WorldChangeEvent changed = (WorldChangeEvent) heard.get(1);
    assertSame(opened.getCurrent(), changed.getPrevious());
    WorldChangeEvent closed = (WorldChangeEvent) heard.get(2);
    assertSame(changed.getCurrent(), closed.getPrevious());
    assertNull(closed.getCurrent());
  }

  @Test
  void callFiresOnlyForActiveTarget() {
    listen(CallEvent.getEventListeners());
    JumpModule jump = (JumpModule) Config.getModule(JumpModule.class);
    EventDispatcher.call(jump, "a", "b");
    jump.setActive(false);
    EventDispatcher.call(jump, "c", "d");
    EventDispatcher.call("not a module", "e", "f");
    assertEquals(1, heard.size());
    // Only the call on the active module fires; calls on an inactive module or on a target that is
    // not a module are dropped.
    assertEquals("b", ((CallEvent) heard.get(0)).getSecond());
  }

  @Test
  void sharedEntityEventTakesTheEntityLastStoredByEntitySharingEvent() throws Exception {
    // The entity field is private, so it is read by reflection.
    java.lang.reflect.Field field = SharedEntityEvent.class.getDeclaredField("entity");
    field.setAccessible(true);
    List<Object> entities = new ArrayList<>();
    listen(SharedEntityEvent.getEventListeners(), e -> {
      try {
        entities.add(((EntityRef) field.get(e)).get());
      } catch (IllegalAccessException x) {
        throw new AssertionError(x);
      }
    });
    SharedEntityEvent event = new SharedEntityEvent("creeper");
    new EntitySharingEvent(Minecraft.getPlayer());
    event.fire();
    new EntitySharingEvent("skeleton");
    event.fire();
    // Each fire reports the entity last passed to an EntitySharingEvent constructor, not the
    // "creeper" given to this event.
    assertEquals(List.of(Minecraft.getPlayer(), "skeleton"), entities);
  }
}
