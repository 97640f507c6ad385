/*
 * Drives the in-game menu through the game's own cursor, mouse, key and char handlers, so every
 * check passes through the same dispatch real input would. The menu is opened with right shift.
 * The tests cover layout, drawing into the shared hidden GL window read back pixel by pixel, hover
 * and click routing, the focus trackers, single widgets, and the menu key stored in the config.
 * Tests pick widgets out of the node tree with the recursive find helper, by type and by their
 * place in its order; assertInside walks the same tree to check bounds.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

class MenuTest {

  @TempDir
  File dir;

  Minecraft game;
  Screen menu;

  @BeforeEach
  void start() {
    Config.file = new File(dir, "client-config.json");
    game = Minecraft.create();
    // The menu is read from Bootstrap after create, so it belongs to the game just made and not to
    // one left by an earlier test.
    menu = Bootstrap.instance.menu;
  }

  /**
   * Collects matches depth first, the node before its children and children in order, so get(0) is
   * the first match in that walk. isInstance also matches subclasses of the given type.
   */
  static <T> List<T> find(ChildNode node, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(node)) found.add(type.cast(node));
    for (ChildNode child : node.getChildren()) found.addAll(find(child, type));
    return found;
  }

  /** Each shown element lies inside its window or panel, and inside the game window. */
  static void assertInside(ChildNode node, ChildNode window) {
    // Each visible child must lie inside the outermost window passed in, clipped to the 854 by 480
    // game window. For example, a child at x 800 and 60 wide inside a window that starts at 780
    // and is 100 wide ends at 860, past min(854, 880) = 854, and fails. Hidden children are
    // skipped together with everything under them.
    for (ChildNode child : node.getChildren()) {
      if (!child.isVisible()) continue;
      assertTrue(child.getX() >= window.getX() && child.getY() >= window.getY() && child.getX() + child.getWidth() <= Math.min(854, window.getX() + window.getWidth())
          && child.getY() + child.getHeight() <= Math.min(480, window.getY() + window.getHeight()), child.getClass().getSimpleName() + " at y " + child.getY() + " lies inside");
      // Recursion keeps the same outer window as the bound, and it does not look inside collapsed
      // containers.
      if (!(child instanceof ChildContainer) || ((ChildContainer) child).isExpanded()) assertInside(child, window);
    }
  }

  void openAt(SideListItem item) {
    click(item.getX() + 1, item.getY() + 1);
  }

  /**
   * A click is a cursor move followed by a press and a release. The press takes the position from
   * the last handleCursor call, so the move must come first.
   */
  void click(double x, double y) {
    game.handleCursor(x, y);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_RELEASE);
  }

  @Test
  void openedMenuLaysOutAndDrawsInGameWindow() {
    // Replaces the game from setup with one loaded over the GL context, so the menu has something
    // to render into.
    game = GlWindow.open(dir);
    menu = Bootstrap.instance.menu;
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    SideListItem widgets = find(menu, SideListItem.class).get(0);
    openAt(widgets);
    Window open = menu.getWindows().get(widgets);
    // The Overlay is still visible, so the click that opened the window was not delivered to it as
    // well. A click outside the Overlay hides it, as pointerHoversAndEveryClickListenerRuns shows.
    assertTrue(find(open, Overlay.class).get(0).isVisible(), "the opening click does not reach the window it opens");
    assertEquals(12, widgets.getX());
    assertEquals(16, widgets.getHeight());
    assertEquals(open.getY() + 2, open.getChildren().get(0).getY());
    GL11.glClearColor(0, 0, 0, 1);
    GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
    game.renderMenu(854, 480);
    game.renderMenu(854, 480);
    assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    float[] pixel = new float[4];
    // glReadPixels counts rows from the bottom, so menu y 300 is read at row 480 − 300 = 180. Any
    // non-black channel shows that the window was drawn there.
    GL11.glReadPixels(300, 480 - 300, 1, 1, GL11.GL_RGBA, GL11.GL_FLOAT, pixel);
    assertTrue(pixel[0] + pixel[1] + pixel[2] > 0, "the open window covers the cleared frame");

    ColorBar bar = find(open, ColorBar.class).get(0);
    // Menu coordinates are window pixels with y pointing down, and 479 − y turns them into GL
    // rows; a bar at y 100 gives row 479 − 103 = 376, half a row into its 7-high middle.
    int barRow = 479 - (int) (bar.getY() + 3.5);
    // Blue runs from bar x + 5 through x + 224 and stops at x + 225, so the fill is 220 pixels
    // wide and starts 5 in from the bar's left edge.
    assertArrayEquals(new int[] {90, 140, 255}, GlWindow.pixel((int) bar.getX() + 5, barRow), "the bar starts past its padding");
    assertArrayEquals(new int[] {90, 140, 255}, GlWindow.pixel((int) bar.getX() + 224, barRow));
    assertFalse(GlWindow.pixel((int) bar.getX() + 225, barRow)[2] == 255, "and ends before it");
    ItemSlot slot = find(open, ItemSlot.class).get(0);
    assertArrayEquals(new int[] {255, 255, 255}, GlWindow.pixel((int) (slot.getX() + 13.75), 479 - (int) (slot.getY() + 13.75)), "the slot shows its item's icon");
    CenteredIcon icon = find(open, CenteredIcon.class).get(0);
    assertArrayEquals(new int[] {60, 60, 66}, GlWindow.pixel((int) (icon.getX() + icon.getWidth() / 2), 479 - (int) (icon.getY() + icon.getHeight() / 2)), "the icon has a size");
    Screen.Section sections = find(open, Screen.Section.class).get(0);
    Overlay overlay = find(open, Overlay.class).get(0);
    // A click on the Overlay just under the collapsed Sections must not open them.
    click(overlay.getX() + 10, overlay.getY() + 10);
    assertFalse(sections.isExpanded(), "a click on the Overlay below the closed Sections leaves it closed");
    click(sections.getX() + 1, sections.getY() + 1);
    // For each window, a click on its button opens it and a fresh frame is drawn. Then the column
    // 2 pixels left of the window is black from row 10 to the bottom, so no title or label spills
    // out to the left.
    for (Window each : menu.getWindows().values()) {
      click(each.getButton().getX() + 1, each.getButton().getY() + 1);
      GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
      game.renderMenu(854, 480);
      for (int y = 10; y < 480; y++) assertArrayEquals(new int[] {0, 0, 0}, GlWindow.pixel((int) each.getX() - 2, 479 - y), "no text left of " + each.getTitle() + " at " + y);
    }
    // Each top-level child is its own bound here.
    for (ChildNode each : menu.getChildren()) assertInside(each, each);
    click(widgets.getX() + 1, widgets.getY() + 1);
    // On both version ids, the slot icon stays white at 13.75 in and has no full red at 24 in, so
    // its place and size stay the same.
    for (int version : new int[] {40, 60}) {
      Minecraft.setVersion(version);
      GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
      game.renderMenu(854, 480);
      assertArrayEquals(new int[] {255, 255, 255}, GlWindow.pixel((int) (slot.getX() + 13.75), 479 - (int) (slot.getY() + 13.75)), "the icon at its place on version " + version);
      assertFalse(GlWindow.pixel((int) (slot.getX() + 24), 479 - (int) (slot.getY() + 24))[0] == 255, "and at its size");
    }
    // MenuTest has no AfterEach, so the version is set back inline before the test goes on.
    Minecraft.setVersion(GameVersion.MC_1_8_9.getId());
    game.handleCursor(open.getX() + 5, open.getY() + 5);
    assertSame(open, menu.getFocus().getHovered(), "the window under the pointer has the hover");

    SideListItem slotsItem = find(menu, SideListItem.class).get(4);
    openAt(slotsItem);
    GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
    game.renderMenu(854, 480);
    // The first slot of the second SlotGrid in the Slots window.
    ItemSlot picked = find(menu.getWindows().get(slotsItem), SlotGrid.class).get(1).getChildren().stream().map(ItemSlot.class::cast).findFirst().get();
    assertArrayEquals(new int[] {255, 255, 255}, GlWindow.pixel((int) (picked.getX() + 13.75), 479 - (int) (picked.getY() + 13.75)), "the slot grid draws its slots");
    TitledWidget titled = find(open, TitledWidget.class).get(0);
    assertEquals(titled.getY() + 13, titled.getChildren().get(0).getY(), "the subtitle sits 7 above the middle");
  }

  @Test
  void itemSlotChangesItsItemOnlyForValidOnes() {
    // The last constructor argument is the slot's starting item id.
    ItemSlot slot = new ItemSlot(Color.GRAY, Color.WHITE, 3);
    assertEquals(3, slot.itemId);
    // setLevel(0) and an item of type 0 are both refused, so the id stays at its last valid value:
    // 3, then 5.
    slot.setLevel(0);
    assertEquals(3, slot.itemId, "level 0 is no item type, so the old item stays");
    slot.setItem(Item.create(ItemType.byId(5)));
    assertEquals(5, slot.itemId);
    slot.setItem(Item.create(ItemType.byId(0)));
    assertEquals(5, slot.itemId, "an invalid item keeps the previous id");
  }

  @Test
  void pointerHoversAndEveryClickListenerRuns() {
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    SideListItem widgets = find(menu, SideListItem.class).get(0);
    // Hovering an item previews it in the selection; only the click selects it and opens its
    // window, and the window of the second item stays hidden.
    game.handleCursor(widgets.getX() + 1, widgets.getY() + 1);
    assertTrue(widgets.isHovered());
    assertSame(widgets, menu.getSelection().getPreviewed());
    openAt(widgets);
    assertSame(widgets, menu.getSelection().getSelected());
    Window window = menu.getWindows().get(widgets);
    assertTrue(window.isOpen());
    assertFalse(menu.getWindows().get(find(menu, SideListItem.class).get(1)).isVisible());

    Dispatcher dispatcher = find(window, Dispatcher.class).get(0);
    BarGraph bar = find(dispatcher, BarGraph.class).get(0);
    game.handleCursor(bar.getX() + 1, bar.getY() + 1);
    assertTrue(bar.isHovered());
    // A press marks the bar pressed and records the click at the cursor's x. The release is what
    // activates the dispatcher.
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS);
    assertTrue(bar.isPressed());
    assertEquals(bar.getX() + 1, dispatcher.getLastClick().x, 0.001);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_RELEASE);
    assertTrue(dispatcher.isActive());

    PointerPanel pointer = find(window, PointerPanel.class).get(0);
    int before = pointer.getEvents();
    // Any pointer move, even far outside the panel at 1, 1, counts one event for the PointerPanel
    // and clears the bar's hover.
    game.handleCursor(1, 1);
    assertEquals(before + 1, pointer.getEvents());
    assertFalse(bar.isHovered());

    Overlay overlay = find(window, Overlay.class).get(0);
    overlay.setVisible(true);
    // A click inside a visible Overlay keeps it open, and a click outside closes it.
    click(overlay.getX() + 1, overlay.getY() + 1);
    assertTrue(overlay.isVisible());
    click(1, 1);
    assertFalse(overlay.isVisible());

    Screen.Section sections = find(window, Screen.Section.class).get(0);
    click(sections.getX() + 1, sections.getY() + 1);
    Screen.Section general = (Screen.Section) sections.getChildren().get(0);
    Screen.Section display = (Screen.Section) sections.getChildren().get(1);
    // General is opened, then Display is opened, which closes General, leaving Sections open,
    // General closed and Display open.
    click(general.getX() + 1, general.getY() + 1);
    click(display.getX() + 1, display.getY() + 1);
    assertEquals(List.of(true, false, true), List.of(sections.isExpanded(), general.isExpanded(), display.isExpanded()), "a heading opens and closes its open sibling");

    double laidOut = dispatcher.getY();
    // The dispatcher is moved away by hand. The click at 230, 430 inside the window must reach a
    // control whose listener runs layout again, which puts the dispatcher back at its laid-out y.
    dispatcher.setY(0);
    click(window.getX() + 230, window.getY() + 430);
    assertEquals(laidOut, dispatcher.getY(), "the controller's listener lays the window out again");
  }

  @Test
  void lockedPanelOrChildIsNotActivated() {
    Panel panel = new Panel(10, 10);
    Panel inner = new Panel(5, 5);
    panel.setChild(inner);
    // A locked child stops its parent from activating on a click, and so does locking the parent
    // itself.
    inner.setLocked(true);
    panel.mouseClicked(new java.awt.Point(1, 1), new ClickEvent(0));
    assertFalse(panel.isActive());
    inner.setLocked(false);
    panel.setLocked(true);
    panel.mouseClicked(new java.awt.Point(1, 1), new ClickEvent(0));
    assertFalse(panel.isActive());
  }

  @Test
  void focusKeepsHoverEngagementAndRank() {
    FocusTarget a = new ChildNode();
    FocusTarget b = new ChildNode();
    FocusTracker plain = new PlainFocusTracker();
    // The plain tracker grants every request and moves the hover to the newest target.
    assertTrue(plain.requestFocus(a));
    assertTrue(plain.requestFocus(b));
    assertSame(b, plain.getHovered());

    FocusTracker sticky = new StickyFocusTracker();
    // The sticky tracker keeps its first target and turns down a rival. After b is given a count
    // of 2, the request still returns false, but b becomes the focused target.
    assertTrue(sticky.requestFocus(a));
    assertFalse(sticky.requestFocus(b));
    assertFalse(sticky.isEngaged(), "an unranked rival does not engage");
    sticky.setCount(b, 2);
    assertFalse(sticky.requestFocus(b));
    assertSame(b, sticky.getFocused());
    assertFalse(sticky.clearHover(new ChildNode()));
    // After deactivate, b wins the hover without engaging. Clearing the hover of b, the target
    // that holds it, succeeds and leaves the tracker inactive; clearing it for an unrelated node
    // fails.
    sticky.deactivate();
    assertTrue(sticky.requestFocus(b));
    assertSame(b, sticky.getHovered());
    assertFalse(sticky.isEngaged());
    assertTrue(sticky.clearHover(b));
    assertFalse(sticky.isActive());
  }

  @Test
  void widgetsReactAsWritten() {
    StyledButton button = new StyledButton("b", Color.RED);
    // Hovering twice and then reading the colour leaves the animation's progress at 0.0375.
    // Unhovering and reading again brings it back to 0.
    button.setHovered(true);
    button.setHovered(true);
    button.getBaseAnimation().getColor();
    assertEquals(0.0375F, button.getBaseAnimation().getProgress(), 1e-6);
    button.setHovered(false);
    button.getBaseAnimation().getColor();
    assertEquals(0F, button.getBaseAnimation().getProgress(), 1e-6);

    Screen.Section parent = new Screen.Section("p");
    Screen.Section child = new Screen.Section("c");
    Screen.Section sibling = new Screen.Section("s");
    parent.addChildren(child, sibling);
    // Expanding the parent leaves the child's own state alone, but expanding a sibling closes the
    // open child.
    child.setExpanded(true);
    parent.setExpanded(true);
    assertTrue(child.isExpanded(), "opening a section leaves its own rows as they are");
    sibling.setExpanded(true);
    assertFalse(child.isExpanded(), "opening a section closes its open sibling");
    child.onActivate();
    assertTrue(child.isCollapsed());
    // A hovered node ignores expand and stays collapsed.
    child.setHovered(true);
    child.expand();
    assertTrue(child.isCollapsed(), "a hovered node stays collapsed");

    Window input = menu.getWindows().values().stream().filter(w -> w.getTitle().equals("Input")).findFirst().get();
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    for (Window each : menu.getWindows().values()) {
      WindowButton open = each.getButton();
      // Every window's open button must lie above the 480 bottom edge, and clicking it opens the
      // window.
      assertTrue(open.getY() + open.getHeight() <= 480, each.getTitle() + "'s button is on screen");
      click(open.getX() + 1, open.getY() + 1);
      assertTrue(each.isOpen());
    }
    TextElement field = InputView.inputOf(find(input, InputView.class).get(0));
    // Clicking the field gives it the typing focus, so the characters passed to the game collect
    // in the menu's input model.
    click(field.getX() + 1, field.getY() + 1);
    game.handleChar('h');
    game.handleChar('i');
    assertEquals("hi", menu.inputModel.getValue());

    ChartManager charts = find(menu, ChartManager.class).get(0);
    ChartEntry first = AppSettings.instance.getRegistry().getEntries().get(0);
    int bars = charts.getChildren().size();
    // Removing an entry does not change the bars until the next tick, when there is one bar fewer.
    charts.remove(first);
    assertEquals(bars, charts.getChildren().size());
    game.runTick();
    assertEquals(bars - 1, charts.getChildren().size());

    assertEquals(16, new IconTooltip(null, "i", 40).getHeight());
    assertEquals(30, new TextTooltip(null, "t", 30).getWidth());
  }

  @Test
  void menuKeyOpensAndClosesAndIsKeptInSettings() {
    assertFalse(menu.isOpen());
    // Each press of the key toggles the menu, and releasing it changes nothing.
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    assertTrue(menu.isOpen());
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_RELEASE);
    assertTrue(menu.isOpen());
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    assertFalse(menu.isOpen());

    ((MenuKey) Config.get(MenuKey.class)).setValue(GLFW_KEY_M);
    // The saved key is read by the next game created: right shift no longer opens that game's
    // menu, and M does.
    Config.save();
    game = Minecraft.create();
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
    assertFalse(Bootstrap.instance.menu.isOpen());
    game.handleKey(GLFW_KEY_M, GLFW_PRESS);
    assertTrue(Bootstrap.instance.menu.isOpen());
  }
}
