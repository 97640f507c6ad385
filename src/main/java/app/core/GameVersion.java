package app.core;

/**
 * The game versions the client knows, with ids in release order.
 */
public enum GameVersion {
   MC_1_7_10(10), MC_1_8_9(20), MC_1_12_2(30), MC_1_16_5(40), MC_1_20_6(50), MC_1_21_4(60);

   private final int id;

   GameVersion(int id) {
      this.id = id;
   }

   public int getId() {
      return id;
   }

   /** The running game's version id. */
   public static int getRuntimeVersion() {
      return Minecraft.getVersion();
   }

   public boolean isAtLeast() {
      return getRuntimeVersion() >= id;
   }
}
