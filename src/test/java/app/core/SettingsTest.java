/*
 * Checks the settings window behind the menu: clicking rows flips settings, a change goes to the
 * settings store and the config file, and it comes back after a restart. A restart is
 * game.shutdown followed by startGame over the same Config.file in the test's temporary directory.
 * startGame creates the game, takes the settings host, ticks once and presses right shift, so
 * every test starts with the menu open. Several effects, such as module state, key bindings,
 * dialog callbacks and slot picks, only show after a further runTick, so tests tick before they
 * check them.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Point;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {

  @TempDir
  File dir;

  Minecraft game;
  SettingsWindow host;

  @BeforeEach
  void start() {
    Config.file = new File(dir, "client-config.json");
    startGame();
  }

  /**
   * Used for the first start and for each restart; Config.file is not changed here, so a restarted
   * game reads what shutdown wrote.
   */
  void startGame() {
    game = Minecraft.create();
    host = Bootstrap.instance.settings;
    game.runTick();
    game.handleKey(GLFW_KEY_RIGHT_SHIFT, GLFW_PRESS);
  }

  /**
   * Clicks every side item whose window has the given title, without stopping at the first match.
   */
  void openWindow(String title) {
    for (SideListItem item : MenuTest.find(Bootstrap.instance.menu, SideListItem.class)) {
      if (Bootstrap.instance.menu.getWindows().get(item).getTitle().equals(title)) click(item);
    }
  }

  void click(ChildNode node) {
    game.handleCursor(node.getX() + 1, node.getY() + 1);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS);
    game.handleMouse(GLFW_MOUSE_BUTTON_LEFT, GLFW_RELEASE);
  }

  /**
   * The first panel; its first row and setting are the Jump module's Enabled flag.
   */
  SettingsPanel jump() {
    return host.getPanels().get(0);
  }

  @Test
  void clickingBooleanRowFlipsItStoresChangeAndDisablesModule() {
    openWindow("Settings");
    Module<?> jump = Config.getModule(JumpModule.class);
    assertTrue(jump.isEnabled());
    click(host.getModules());
    // The click writes Enabled = false under the "Jump" key at once, but the module only turns off
    // on the next tick.
    click(jump().getRows().get(0));
    assertFalse(jump().getSettings().get(0).getValue());
    assertEquals(false, ClientContext.getInstance().getSettingsStore().get(new SettingKey("Jump")).get("Enabled"));
    game.runTick();
    assertFalse(jump.isEnabled());
    ToggleChild toggle = (ToggleChild) host.getModules().getChildren().get(0);
    assertFalse(toggle.isVisible(), "a disabled module's toggle is hidden");
    assertFalse(host.getModules().isExpanded());
    // With the section collapsed, the next sibling sits just 27 below the section's top.
    ChildNode next = host.getChildren().get(host.getChildren().indexOf(host.getModules()) + 1);
    assertEquals(host.getModules().getY() + 27, next.getY(), "the window closes up under the collapsed section");
    click(jump().getRows().get(0));
    game.runTick();
    assertTrue(toggle.isVisible(), "a module switched on again has its toggle back");
  }

  @Test
  void clickWithoutChangeWritesNothing() {
    // The handler is given the setting unchanged, so it must store nothing under "Other".
    BooleanSetting setting = new BooleanSetting("Enabled", true);
    SettingKey key = new SettingKey("Other");
    StateChangeHandler handler = new StateChangeHandler(jump(), setting, key, new ListBase<>(null, "Other", List.of(setting)));
    handler.handle(new Point(), new ClickEvent(0));
    assertNull(ClientContext.getInstance().getSettingsStore().get(key));
  }

  @Test
  void settingIsAsLeftAfterRestartAndLoadButtonReadsFileBack() {
    openWindow("Settings");
    click(jump().getRows().get(0));
    game.shutdown();
    assertTrue(Config.file.exists());
    startGame();
    assertFalse(jump().getSettings().get(0).getValue());
    assertFalse(Config.getModule(JumpModule.class).isEnabled());
    assertNotNull(Config.get(ConfigSection.class), "the settings menu registered its section");

    openWindow("Settings");
    click(jump().getRows().get(0));
    assertTrue(jump().getSettings().get(0).getValue());
    // Load is the panel's last child. It undoes the unsaved click by reading the saved false back.
    click(jump().getChildren().get(jump().getChildren().size() - 1));
    assertFalse(jump().getSettings().get(0).getValue(), "Load reads the saved value back");
  }

  @Test
  void clickAfterLoadIsSavedForRestart() {
    openWindow("Settings");
    click(jump().getRows().get(0));
    game.shutdown();
    startGame();
    openWindow("Settings");
    click(jump().getRows().get(0));
    // The click made after Load must still go to the store and reach the file at the next
    // shutdown.
    click(jump().getChildren().get(jump().getChildren().size() - 1));
    click(jump().getRows().get(0));
    game.shutdown();
    startGame();
    assertTrue(jump().getSettings().get(0).getValue(), "the click after Load went to the store and the file");
  }

  @Test
  void loadOnJumpsPanelLeavesChatAsLeftAfterRestart() {
    openWindow("Settings");
    click(host.getPages().get(1));
    click(host.getPanels().get(1).getRows().get(0));
    game.shutdown();
    startGame();
    openWindow("Settings");
    // Jump and Chat are both flipped, and then Load is used on the Jump panel only. Chat's unsaved
    // change survives, and both settings come back on after the restart.
    click(jump().getRows().get(0));
    click(host.getPages().get(1));
    click(host.getPanels().get(1).getRows().get(0));
    click(host.getPages().get(0));
    click(jump().getChildren().get(jump().getChildren().size() - 1));
    click(jump().getRows().get(0));
    game.shutdown();
    startGame();
    assertEquals(List.of(true, true), List.of(jump().getSettings().get(0).getValue(), host.getPanels().get(1).getSettings().get(0).getValue()),
        "Jump and Chat come back on, as left");
  }

  @Test
  void blockKindsAndScannerSwitchAreAsLeftAfterRestart() {
    openWindow("Charts");
    click(MenuTest.find(Bootstrap.instance.menu, SlotBase.class).stream().filter(row -> row.getLabel().equals("Scanner")).findFirst().get());
    click(MenuTest.find(Bootstrap.instance.menu, ChartManager.class).get(0).getChildren().get(0));
    game.runTick();
    // The block ids are recorded after a tick, so the restarted game is compared with the applied
    // registry. It must rebuild the same list, one chart child per entry, and start the scanner
    // again.
    List<Integer> kinds = AppSettings.instance.getRegistry().getEntries().stream().map(ChartEntry::getBlockId).toList();
    game.shutdown();
    startGame();
    assertEquals(kinds, AppSettings.instance.getRegistry().getEntries().stream().map(ChartEntry::getBlockId).toList());
    assertEquals(kinds.size(), MenuTest.find(Bootstrap.instance.menu, ChartManager.class).get(0).getChildren().size());
    assertTrue(Bootstrap.instance.xray.getScanner().isRunning());
    game.shutdown();
  }

  @Test
  void channelBindsNewKeyOnceAndBoundKeyFlipsSetting() {
    openWindow("Settings");
    Channel channel = jump().getChannel();
    // Clicking the channel waits for a key. The K press binds it on the tick, sets the bar text,
    // clears the status and leaves Config.pending empty.
    click(channel);
    assertEquals("Press a key", channel.getStatus());
    game.handleKey(GLFW_KEY_K, GLFW_PRESS);
    game.runTick();
    assertNotNull(Runtime.INSTANCE.bindings().find(GLFW_KEY_K));
    assertEquals("Jump: key " + GLFW_KEY_K, jump().getBar().getText());
    assertEquals("", channel.getStatus());
    assertNull(Config.pending);
    Task first = Channel.getTask(channel);

    click(channel);
    // With K already bound, pressing it again while the channel waits creates no new task; it
    // flips the setting, as a click on the row would.
    game.handleKey(GLFW_KEY_K, GLFW_RELEASE);
    game.handleKey(GLFW_KEY_K, GLFW_PRESS);
    game.runTick();
    assertSame(first, Channel.getTask(channel), "a bound key gets no new task");
    assertEquals("", channel.getStatus());
    assertFalse(jump().getSettings().get(0).getValue(), "the bound key did what a click on the row does");
  }

  @Test
  void currentChoiceAsksToConfirmThenSavesAndDetailsShowSession() {
    openWindow("Settings");
    ChoicePanel choices = MenuTest.find(host, ChoicePanel.class).get(0);
    Choice save = (Choice) choices.getChildren().get(2);
    // The first click only makes the choice current. The second opens the confirm dialog.
    click(save);
    assertSame(save, choices.getCurrent());
    ConfirmDialog confirm = (ConfirmDialog) Config.get(ConfirmDialog.class);
    assertFalse(confirm.isVisible());
    click(save);
    assertTrue(confirm.isVisible());
    click(confirm);
    // The confirm callback runs on the executor's next tick, so the file only exists after
    // runTick.
    assertFalse(Config.file.exists(), "the callback waits for the executor's tick");
    game.runTick();
    assertTrue(Config.file.exists());
    Owner owner = (Owner) Config.get(Owner.class);
    assertTrue(owner.isShown(), "the click on Confirm does not reach Details");

    // The details dialog shows the owner's value and mode and hides the owner.
    owner.setValue(3);
    owner.setMode("glide");
    click(MenuTest.find(host, Holder.class).stream().filter(h -> h.get() == owner).findFirst().get());
    game.runTick();
    DetailDialog detail = (DetailDialog) Config.get(DetailDialog.class);
    assertTrue(detail.isVisible());
    assertEquals(3.0, detail.getFirst());
    assertEquals("glide", detail.getSecond());
    assertFalse(owner.isShown());
  }

  @Test
  void slotGridSelectsPicksAndClears() {
    openWindow("Slots");
    List<SlotGrid> grids = MenuTest.find(host.getSlots(), SlotGrid.class);
    ItemSlot target = (ItemSlot) grids.get(0).getChildren().get(4);
    // Clicking the fifth slot of the first grid selects index 4. In picking state, the seventh
    // child of the second grid puts item id 7 into that slot, refreshes the grid and returns the
    // state to Config.initial.
    click(target);
    assertEquals(4, host.getSlotModel().getSelectedIndex());
    Config.state.update("picking");
    click(grids.get(1).getChildren().get(6));
    game.runTick();
    List<Object> entries = host.getSlotModel().getContainer().getEntries();
    assertEquals(7, ((Entry) entries.get(4)).getItem().getId(), "item 7 went to the selected slot 4");
    assertEquals(7, target.itemId, "the refreshed grid shows it");
    assertEquals(Config.initial, Config.state.getValue());

    // With slot 1 selected, the clear holder empties slot 1 but leaves slot 4's item in place.
    host.getSlotModel().setSelectedIndex(1);
    click(grids.get(1).getChildren().get(0));
    click(MenuTest.find(host.getSlots(), Holder.class).get(0));
    game.runTick();
    assertNull(((Entry) entries.get(1)).getItem(), "clear empties the first three slots");
    assertNotNull(((Entry) entries.get(4)).getItem());
  }

  @Test
  void registryKeepsOrderAndMatchesRules() {
    Item a = Item.create(ItemType.byId(1));
    RegistryBuilder builder = ComponentSpec.create().toBuilder();
    // Registering "a" twice keeps its first position but the later value, so the keys are a, b and
    // "a" holds a null item.
    builder.register("a", Entry.of(a)).register("b", Entry.of(null)).register("a", Entry.of(null));
    builder.registerAll(Entry.of(a));
    Registry registry = builder.build();
    assertEquals(List.of("a", "b"), List.copyOf(registry.getEntries().keySet()));
    assertNull(registry.getEntries().get("a").getItem());
    assertNotNull(new RegistryHolder().toSnapshot());

    ComponentSpec spec = new ComponentSpec() {
      public boolean matches(Item item, ItemType type) { return type.id == 1; }
      public ComponentKind getType() { return ComponentKind.ITEM; }
      public java.util.Comparator<Node> getComparator() { return null; }
      public String getId() { return "one"; }
      public String getLabel2() { return null; }
      public String getLabel() { return "One"; }
    };
    // A config without a spec matches any item. With the spec, only type id 1 passes.
    assertTrue(new RuleMatcher(new ComponentConfig()).matches(new MatchContext(null, a)));
    RuleMatcher rule = new RuleMatcher(new ComponentConfig(spec));
    assertTrue(rule.matches(new MatchContext(spec, a)));
    assertFalse(rule.matches(new MatchContext(null, Item.create(ItemType.byId(2)))));

    // Flag 4 passes the filter until the registry's settings set it to false.
    assertTrue(new SettingFlagFilter(4).test(0, 0));
    Registry.getInstance().getSettings().set(4, false);
    assertFalse(new SettingFlagFilter(4).test(0, 0));
  }

  @Test
  void firstTickRegistersOwnerAndRefreshesRegistryKeepingSettings() {
    Owner owner = (Owner) Config.get(Owner.class);
    // A fresh game registers a new Owner. The first tick registers without replacing it, so the
    // fresh owner stays, and flag 1, set to false before the tick, is kept through the refresh.
    game = Minecraft.create();
    Owner fresh = (Owner) Config.get(Owner.class);
    Registry.getInstance().getSettings().set(1, false);
    game.runTick();
    assertSame(fresh, Config.get(Owner.class), "registering with replace false keeps the owner");
    assertNotSame(owner, fresh);
    assertFalse(Registry.getInstance().getSettings().isSet(1, true));
  }

  @Test
  void pageButtonOpensItsModulesPanel() {
    openWindow("Settings");
    assertTrue(jump().isVisible());
    // The third page button hides the Jump panel and shows the third panel, whose module is named
    // "Primary".
    click(host.getPages().get(2));
    assertFalse(jump().isVisible());
    assertTrue(host.getPanels().get(2).isVisible());
    assertEquals("Primary", host.getPanels().get(2).getModule().getDisplayName());
  }
}
