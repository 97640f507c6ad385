/*
 * Checks that the handle and wrapper types read and write a live game's player, inventory,
 * settings and world, and that version queries follow the version set on the running game. Before
 * each test, a new game is created over a config file in that test's temporary directory and
 * ticked once, and only then are the player and its menu inventory fetched. Several tests change
 * the game version with the static Minecraft.setVersion, so the AfterEach puts it back to 1.8.9
 * for whatever test runs next.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameViewTest {

  @TempDir
  File dir;

  Minecraft game;
  EntityPlayerSP player;
  PlayerInventory inventory;

  @BeforeEach
  void start() {
    // Config.file is static and shared by every test, so it is pointed into this test's own
    // temporary directory before the game is created.
    Config.file = new File(dir, "client-config.json");
    game = Minecraft.create();
    game.runTick();
    player = Minecraft.getPlayer();
    inventory = player.getMenu().getInventory();
  }

  @AfterEach
  void restoreVersion() {
    // Runs after every test, including failing ones, so a version changed inside a test never
    // carries over into the next test.
    Minecraft.setVersion(GameVersion.MC_1_8_9.getId());
  }

  @Test
  void versionsFollowTheRunningGame() {
    GameVersion[] versions = GameVersion.values();
    // Enum order must match id order: each id is strictly greater than the one declared before it.
    for (int i = 1; i < versions.length; i++) assertTrue(versions[i - 1].getId() < versions[i].getId());
    assertEquals(GameVersion.MC_1_12_2.getId(), VersionInfo.MC_1_12_2);
    assertEquals(GameVersion.MC_1_21_4.getId(), VersionInfo.MC_1_21_4);

    // After the running version is set to 1.16.5, isAtLeast is true for 1.16.5 itself and for the
    // older 1.7.10, and false for the newer 1.20.6. It answers whether the running game is at or
    // past that version.
    Minecraft.setVersion(GameVersion.MC_1_16_5.getId());
    assertEquals(GameVersion.MC_1_16_5.getId(), VersionInfo.getRuntimeVersion());
    assertTrue(GameVersion.MC_1_16_5.isAtLeast());
    assertTrue(GameVersion.MC_1_7_10.isAtLeast());
    assertFalse(GameVersion.MC_1_20_6.isAtLeast());
  }

  @Test
  void tickDelayOnlyWithoutCurrentVersion() {
    // With the current version left as created, the delay is 0; a current version of 0 gives a
    // delay of 20.
    assertEquals(0, VersionInfo.getTickDelay());
    VersionInfo.setCurrentVersion(0);
    assertEquals(20, VersionInfo.getTickDelay());
    // The static current version is set to a non-zero value again so it is not left at 0 after
    // this test.
    VersionInfo.setCurrentVersion(52);
  }

  @Test
  void handlesReadAndWriteTheGame() {
    InventoryMenu menu = player.getMenu();
    SlotHandle slots = new SlotHandle(menu);
    ItemStackData stone = new ItemStackData(ItemKind.STONE, 5);
    // Writing through the slot handle lands in the player's inventory as the same object, and
    // reading slot 3 back unwraps to that object rather than a copy.
    slots.setItem(3, new EntityRef(stone));
    assertSame(stone, inventory.getStack(3));
    assertSame(stone, StackHandle.fromSlot(slots.getItem(3)).unwrap());
    assertEquals(PlayerInventory.SIZE, slots.getEntries().size());
    assertSame(inventory, slots.getInventory().unwrap());
    // getStack on a slot handle stands for the menu's carried stack, not for any inventory slot.
    assertSame(menu.getCarried(), slots.getStack().unwrap());

    PlayerStat health = player.getHealth();
    StatHandle stat = new StatHandle(health);
    // A health of 7.5 reads back as 7.5 as a double and 7 as a level, so the level drops the
    // fraction. After reset and clearFlag, the value is back at the maximum of 20 and the changed
    // flag is off.
    health.setValue(7.5);
    assertEquals(7.5, stat.getDoubleValue());
    assertEquals(7, stat.getLevel());
    assertEquals(20, stat.getMaxValue());
    stat.reset();
    stat.clearFlag();
    assertEquals(20, health.getValue());
    assertEquals(2, stat.getCount());
    assertFalse(health.isChanged());

    FlagHandle jump = new FlagHandle(Minecraft.getSettings().keyBindJump);
    assertFalse(jump.isActive());
    // The key goes through the game's own key handler, so the handle sees the jump binding as the
    // game sets it.
    game.handleKey(GLFW_KEY_SPACE, GLFW_PRESS);
    assertTrue(jump.isActive());

    NameHandle name = new NameHandle(new PrefixRef("game"), "stone");
    // The text joins prefix and path with a colon, "game" and "stone" giving "game:stone", and the
    // same name resolves to the STONE kind.
    assertEquals("game:stone", name.getText());
    assertSame(ItemKind.STONE, name.getItemRef().unwrap());
    assertEquals("game:dirt", NameHandle.wrap(ItemKind.DIRT).getText());
    assertEquals("hello", new TextHandle(StringHandle.fromString("hello").unwrap()).getText());
    assertSame(Minecraft.getProfile(), ProfileHandle.current().unwrap());

    WorldClient world = Minecraft.getWorld();
    assertSame(world, new WorldHandle(world).getWorldRef().unwrap());
    assertSame(world, new TrackerHandle(world.snapshot()).getWorld().unwrap());
    // The player is the first entity in the client world's list.
    assertSame(player, new ListHandle(world.getEntities()).getElement(0));
    BlockEntity chest = new BlockEntity(new BlockPos(1, 64, 2));
    chest.setUser(player);
    assertEquals(new BlockPos(1, 64, 2), new EntityHandle(chest).getLocation().unwrap());
    assertSame(player, new EntityHandle(chest).getEntity());
    // The cast checks that creating a location from a reader, a block type and a position unwraps
    // to a BlockPlacement that keeps the given type.
    BlockPlacement placed = (BlockPlacement) LocationHandle.create(new ValueReader(new Vec3d(1, 65, 2)),
        new BlockTypeHandle(BlockType.DIRT), new LocationRef(new BlockPos(1, 65, 2))).unwrap();
    assertEquals(BlockType.DIRT, placed.type());
  }

  @Test
  void wrappersReadAndWriteTheGame() {
    ItemStackData dirt = new ItemStackData(ItemKind.DIRT, 9);
    inventory.setStack(2, dirt);
    // The list covers every inventory slot, empty ones included. toNonEmptyArray keeps only the
    // dirt stack in slot 2, and removeAt(2) empties that slot in the inventory itself.
    ItemList items = new ItemList(inventory);
    assertEquals(PlayerInventory.SIZE, items.size());
    assertSame(dirt, items.getFirst().getHandle());
    assertSame(dirt, items.getAt(2).getHandle());
    assertArrayEquals(new Object[] {dirt}, items.toNonEmptyArray());
    items.removeAt(2);
    assertTrue(inventory.getStack(2).isEmpty());

    CountReader count = new CountReader(dirt);
    dirt.setCount(4);
    assertEquals(4, count.getCount());
    player.setRotation(90, -10);
    FloatReader rotation = new FloatReader(player);
    assertEquals(90, rotation.getYaw());
    assertEquals(-10, rotation.getPitch());
    assertSame(ItemKind.DIRT, new BlockWrapper(BlockType.GRASS).getItem().getHandle());
    assertSame(ItemKind.AIR, ItemFactory.createDefault().getHandle());
    assertTrue(((ItemStackData) ItemFactory.createEmpty().getHandle()).isEmpty());
    // fifth() must hand back the CHEST block type.
    assertSame(BlockType.CHEST, StateFactory.fifth().getHandle());

    WorldClient world = Minecraft.getWorld();
    assertSame(world, ProviderWrapper.create().handle);
    assertSame(world, ConfigWrapper.create().getWorld().unwrap());
    assertEquals(List.of(player), new ObjectList(world).fetchItems());
    assertSame(player, new ObjectList(world).wrapObjects().get(0).getHandle());

    RangeOption distance = Minecraft.getSettings().renderDistance;
    SettingReader setting = new SettingReader(distance);
    // The render distance counts as set only after a value is given; 32 is inside the range the
    // reader accepts and 33 is not.
    assertFalse(setting.isSet());
    distance.setValue(12);
    assertTrue(setting.isSet());
    assertEquals(12, setting.getValue().getHandle());
    assertTrue(setting.contains(32));
    assertFalse(setting.contains(33));
    assertEquals(2.5f, setting.getDistance(new Position(new Vec3d(40, 0, 0)), new Reference(new Vec3d(0, 5, 0))));
  }

  @Test
  void itemListTakesArraysBeforeVersion23() {
    ItemStackData stone = new ItemStackData(ItemKind.STONE, 1);
    inventory.setStack(0, stone);
    ItemList items = new ItemList(inventory);
    // Before any version change, toArray has one entry for each inventory slot.
    assertEquals(PlayerInventory.SIZE, items.toArray().length);

    // After switching to 1.7.10, the same list object is read again: the non-empty array holds
    // only the stone stack, and slot 0 of the full array is that stack.
    Minecraft.setVersion(GameVersion.MC_1_7_10.getId());
    assertArrayEquals(new Object[] {stone}, items.toNonEmptyArray());
    assertSame(stone, items.toArray()[0]);
  }

  @Test
  void boxFactoryUsesTheWorldsNewBoxFrom1_21_4() {
    // With the flag false, a box built at 0.5, 64, 0.5 is the expected block box from 0, 64, 0 to
    // 1, 64.5, 1.
    BlockBox legacy = (BlockBox) BoxFactory.createBox(0.5, 64, 0.5, false).getHandle();
    assertEquals(new BlockBox(0, 64, 0, 1, 64.5, 1), legacy);

    // On 1.21.4 with the flag true, the box reaches up to y 65. createBoxRange with 1, 3, 2, 4
    // gives x 1 to 3 and y 2 to 4.
    Minecraft.setVersion(GameVersion.MC_1_21_4.getId());
    BlockBox box = (BlockBox) BoxFactory.createBox(0.5, 64, 0.5, true).getHandle();
    assertEquals(65, box.maxY(), 1e-9);
    assertEquals(new BlockBox(1, 2, 0, 3, 4, 1), BoxFactory.createBoxRange(1, 3, 2, 4, false).getHandle());
  }
}
