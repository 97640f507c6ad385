/*
 * Round-trip tests for the social protocol's wire format and client-side state. Values and packets
 * are written into a PacketBuffer and read back in the same order, and bad lengths, ordinals and
 * kinds are checked for rejection separately. Further tests cover item descriptors, Gson
 * persistence of ClientSettings filled from the live SocialSettings and friend list, and chat
 * listeners registered through ChatManager. Before each test the config file is pointed into a
 * fresh temp directory and a game is created, before any test reaches ClientCore, Runtime or
 * ChatManager.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SocialProtocolTest {

  @TempDir
  File dir;

  @BeforeEach
  void start() {
    // Set before Minecraft.create() so the game made for this test is given a config path inside
    // this test's own temp directory.
    Config.file = new File(dir, "client-config.json");
    Minecraft.create();
  }

  @Test
  void bufferReadsBackEachKindInOrder() {
    // One buffer takes every kind in turn, and each read takes the next value written, so the
    // reads must follow the write order exactly.
    PacketBuffer buf = new PacketBuffer();
    buf.writeInt(-7);
    buf.writeLong(1L << 40);
    buf.writeShort((short) -2);
    buf.writeDouble(2.5);
    buf.writeSize(300);
    buf.writeString("héllo");
    buf.writeEnum(LocationType.ENTITY);
    buf.write(Option.SHARE_INVENTORY);
    buf.writeObject(42);
    buf.writeObject(new ResponseData(404, "gone"));
    assertEquals(-7, buf.readInt());
    assertEquals(1L << 40, buf.readLong());
    assertEquals(-2, buf.readShort());
    assertEquals(2.5, buf.readDouble());
    assertEquals(300, buf.readSize());
    // The argument is a maximum length. "héllo" is five characters, so 5 is just enough, while the
    // next test shows a 17-character string failing at 16.
    assertEquals("héllo", buf.readString(5));
    assertEquals(LocationType.ENTITY, buf.readEnum(LocationType.class));
    assertEquals(Option.SHARE_INVENTORY, buf.read(Option.class));
    assertEquals(42, buf.readObject(Integer.class));
    assertEquals("gone", buf.readObject(ResponseData.class).getMessage());
    // All ten values have been consumed, so one more read runs off the end.
    assertThrows(IndexOutOfBoundsException.class, buf::readInt);
  }

  @Test
  void bufferRejectsOverlongStringsUnknownOrdinalsAndUnknownKinds() {
    PacketBuffer buf = new PacketBuffer();
    buf.writeString("seventeen-chars!!");
    // "seventeen-chars!!" is 17 characters, one over the limit of 16, so the read fails with
    // IllegalStateException instead of returning a cut string.
    assertThrows(IllegalStateException.class, () -> buf.readString(16));
    // A raw size of 3, read as a LocationType ordinal, is expected to fall outside that enum's
    // constants.
    buf.writeSize(3);
    assertThrows(IllegalStateException.class, () -> buf.readEnum(LocationType.class));
    // writeObject and readObject accept only the classes they know, such as Integer and
    // ResponseData above. A plain Object is refused on both sides with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> buf.writeObject(new Object()));
    assertThrows(IllegalArgumentException.class, () -> buf.readObject(Object.class));
  }

  /**
   * Writes the sent packet into a fresh buffer and reads it into the blank packet, which is
   * returned filled. The caller supplies a blank of the matching type.
   */
  private static <T extends Packet<?>> T roundTrip(Packet<?> sent, T empty) {
    PacketBuffer buf = new PacketBuffer();
    sent.write(buf);
    empty.read(buf);
    return empty;
  }

  @Test
  void packetsReadBackWhatTheyWrote() {
    AuthRequest request = new AuthRequest();
    AuthResponsePacket auth = new AuthResponsePacket(request, new AuthResponseData(new User(9, "alex")));
    // The request is held by reference in the packet. Only the response is checked after the round
    // trip.
    assertSame(request, auth.getRequest());
    User user = roundTrip(auth, new AuthResponsePacket()).getResponse().getUser();
    assertEquals(9, user.getId());
    assertEquals("alex", user.getName());
    assertEquals(200, roundTrip(new ResponsePacket(null, new ResponseData(200, "ok")), new ResponsePacket()).getResponse().getCode());

    // Giving a username selects SUCCESSFUL. Giving only a cooldown selects COOLDOWN with no
    // username. Giving a state writes that state alone.
    CooldownPacket ok = roundTrip(new CooldownPacket(null, "alex", 30L), new CooldownPacket());
    assertEquals(List.of(CooldownState.SUCCESSFUL, "alex", 30L), List.of(ok.getState(), ok.getUsername(), ok.getCooldown()));
    CooldownPacket wait = roundTrip(new CooldownPacket(null, 15L), new CooldownPacket());
    assertEquals(CooldownState.COOLDOWN, wait.getState());
    assertEquals(15L, wait.getCooldown());
    assertNull(wait.getUsername());
    // For FAILED only the state enum is written, so once it is read nothing is left for a further
    // read.
    PacketBuffer failed = new PacketBuffer();
    new CooldownPacket(null, CooldownState.FAILED).write(failed);
    failed.readEnum(CooldownState.class);
    assertThrows(IndexOutOfBoundsException.class, failed::readInt);
    PacketBuffer empty = new PacketBuffer();
    // A heartbeat writes nothing at all.
    new HeartbeatPacket().write(empty);
    assertThrows(IndexOutOfBoundsException.class, empty::readInt);
  }

  /**
   * Serialises one update into its own buffer, ready for the LocationUpdate(buffer) constructor.
   */
  private static PacketBuffer written(LocationUpdate update) {
    PacketBuffer buf = new PacketBuffer();
    update.write(buf);
    return buf;
  }

  @Test
  void locationsItemStacksAndStatesReadBackByKind() {
    // Each kind writes only its own fields, and the fields of other kinds come back null, as
    // getPosX does for a block.
    LocationUpdate block = new LocationUpdate(written(LocationUpdate.ofBlock(1, -2, 3)));
    assertEquals(List.of(1, -2, 3), List.of(block.getBlockX(), block.getBlockY(), block.getBlockZ()));
    assertNull(block.getPosX());
    LocationUpdate pos = new LocationUpdate(written(LocationUpdate.ofPosition(0.5, 64, -1.5)));
    assertEquals(List.of(0.5, 64.0, -1.5), List.of(pos.getPosX(), pos.getPosY(), pos.getPosZ()));
    // A null entity user id survives the round trip as null, while 77 comes back as 77.
    LocationUpdate entity = new LocationUpdate(written(LocationUpdate.ofEntity(null, 12, 1, 2, 3)));
    assertEquals(LocationType.ENTITY, entity.getType());
    assertEquals(12, entity.getEntityId());
    assertNull(entity.getEntityUserId());
    assertEquals(77L, new LocationUpdate(written(LocationUpdate.ofEntity(77L, 1, 0, 0, 0))).getEntityUserId());

    // LinkedHashMap fixes insertion order (34 then 16). The entry-list comparison below then
    // checks that ItemStack keeps that order, not just the same pairs.
    Map<Short, Short> enchants = new LinkedHashMap<>();
    enchants.put((short) 34, (short) 3);
    enchants.put((short) 16, (short) 5);
    PacketBuffer buf = new PacketBuffer();
    // Arguments are item id 276, amount 1 and durability 9, matching the getters read back below.
    new ItemStack(276, 1, 9, enchants).write(buf);
    ItemStack stack = new ItemStack(buf);
    assertEquals(List.of(276, 1, 9), List.of(stack.getItemId(), stack.getAmount(), stack.getDurability()));
    assertEquals(new ArrayList<>(enchants.entrySet()), new ArrayList<>(stack.getEnchantments().entrySet()));

    // Both states are written by onRemove into the same buffer after the item stack has been read
    // out. onAdd then reads them back in the same order: PlayerState first, then OptionEntry.
    new PlayerState(new Friend(new User(5, "sam"), true), UserState.AWAY).onRemove(buf);
    new OptionEntry(Option.INVENTORY_SWITCH_MODE, 1).onRemove(buf);
    PlayerState state = new PlayerState();
    state.onAdd(buf);
    assertEquals(UserState.AWAY, state.getUserState());
    assertEquals("sam", state.getFriend().getProfile().getName());
    assertTrue(state.getFriend().isActive());
    OptionEntry option = new OptionEntry();
    option.onAdd(buf);
    assertEquals(Option.INVENTORY_SWITCH_MODE, option.getOption());
    assertEquals(1, option.getValue());
  }

  @Test
  void descriptorBuildsItemWithKnownEnchantmentsAndGoesThroughData() {
    // Ids 34 and 16 are known enchantments and 999 is not. The middle entry checks that an unknown
    // id is skipped without disturbing the order of the others.
    Map<Short, Short> enchants = new LinkedHashMap<>();
    enchants.put((short) 34, (short) 2);
    enchants.put((short) 999, (short) 1);
    enchants.put((short) 16, (short) 4);
    // Arguments are item id, variant and quantity: 3 becomes getVariant and 5 becomes getQuantity.
    Descriptor descriptor = new Descriptor(276, 3, 5, enchants);
    Item item = descriptor.build();
    assertEquals(5, item.getQuantity());
    assertEquals(3, item.getVariant());
    // 34 maps to UNBREAKING and 16 to SHARPNESS, in insertion order, with 999 dropped. Level 4
    // stays with SHARPNESS.
    assertEquals(List.of(EnchantmentKind.UNBREAKING, EnchantmentKind.SHARPNESS), new ArrayList<>(item.getEnchantments().keySet()));
    assertEquals((short) 4, item.getEnchantments().get(EnchantmentKind.SHARPNESS));
    // Item id 0 and the unknown id 12345 both build no item.
    assertNull(new Descriptor(0, 0, 1, Map.of()).build());
    assertNull(new Descriptor(12345, 0, 1, Map.of()).build());

    // toData and fromData round-trip to an equal Descriptor, enchantments included.
    assertEquals(descriptor, Descriptor.fromData(descriptor.toData()));
    assertEquals(new Descriptor(276, 1, 12, Map.of()), Descriptor.fromData(new ItemStack(276, 12, 1, Map.of())), "count is the amount, variant the durability");
    assertNull(Descriptor.fromData(new ItemStack(0, 1, 1, Map.of())));
    // A new slot holds the very item it was given and starts disabled.
    ScheduledSlot slot = new ScheduledSlot(2, item);
    assertSame(item, slot.getTarget());
    assertFalse(slot.isEnabled());
  }

  @Test
  void clientSettingsFillFromLiveSettingsAndGoThroughGson() {
    SocialSettings live = ClientCore.INSTANCE.getSocialSettings();
    Gson gson = new Gson();
    // Only showServer comes from this JSON. loadDefaults supplies the other fields.
    ClientSettings partial = gson.fromJson("{\"showServer\":false}", ClientSettings.class);
    // The live showUsername is switched off before loadDefaults, yet the partial settings still
    // report true, so loadDefaults does not copy that live value. The JSON value false for
    // showServer is kept.
    live.showUsername().setValue(false);
    partial.loadDefaults();
    assertFalse(partial.getShowServer());
    assertTrue(partial.getShowUsername());
    assertEquals(live.pingKeybind().toJson(), partial.getPingKeybind());
    assertEquals(0, partial.getInventorySwitchMode());

    live.showServer().setValue(true);
    live.inventorySwitchMode().setValue("Toggle");
    Runtime.INSTANCE.getFriendManager().getFriends().add(new Friend(new User(1, "on"), true));
    Runtime.INSTANCE.getFriendManager().getFriends().add(new Friend(new User(2, "off"), false));
    partial.getFriendStates().put(3L, true);
    // refresh copies the live values over everything, including showServer from the JSON, and
    // "Toggle" is stored as 1. friendStates is rebuilt from the friend manager: the stale entry
    // for 3 is dropped and friend 2, who is not active, is left out.
    partial.refresh();
    assertTrue(partial.getShowServer());
    assertFalse(partial.getShowUsername());
    assertEquals(1, partial.getInventorySwitchMode());
    assertEquals(Map.of(1L, true), partial.getFriendStates());

    // Gson writes the Long map key 1 as the JSON string "1" and reads it back as 1L, so a second
    // serialisation gives the same text.
    String json = gson.toJson(partial);
    assertTrue(json.contains("\"friendStates\":{\"1\":true}"));
    ClientSettings back = gson.fromJson(json, ClientSettings.class);
    assertEquals(json, gson.toJson(back));
    assertEquals(Map.of(1L, true), back.getFriendStates());
  }

  @Test
  void chatListenerRegistersOnTheStartedChatAndSwitchTablesNameTheirConstants() {
    // Registering through the message handler adds exactly one listener for "ping" on the started
    // chat.
    Chat chat = ChatManager.getInstance().getChat();
    List<String> handled = new ArrayList<>();
    ChatManager.getInstance().getMessageHandler().onMessage("ping", (friend, message) -> handled.add(friend.getProfile().getName() + ":" + message));
    assertEquals(1, chat.getListeners("ping").size());
    List<Friend> heard = new ArrayList<>();
    chat.addListener("ping", heard::add);
    Friend friend = new Friend(new User(4, "kim"), true);
    // Listeners are keyed by message text: "ping" reaches both the direct listener and the
    // handler's consumer, while "other" reaches neither.
    chat.receive(friend, "ping");
    chat.receive(friend, "other");
    assertEquals(List.of(friend), heard);
    assertEquals(List.of("kim:ping"), handled, "the handler's consumer gets the sender and the message");

    // These arrays are indexed by enum ordinal: FAILED maps to 5 and IS_NOT_IN maps to 2.
    assertEquals(5, InviteResultMap.inviteResultOrdinals[InviteResult.FAILED.ordinal()]);
    assertEquals(2, MembershipSwitchMap.ordinalMap[Membership.IS_NOT_IN.ordinal()]);
  }
}
