package app.core;

/**
 * The game versions the client names, with ids in release order (the ids the game reports).
 */
public enum GameVersion {
    MC_1_7_10(5),
    MC_1_8_9(47),
    MC_1_12_2(340),
    MC_1_16_5(754),
    MC_1_20_6(766),
    MC_1_21_4(769);

    private final int id;

    GameVersion(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The running game's version id, as the game reports it.
     */
    public static int getRuntimeVersion() {
        return Minecraft.getVersion();
    }

    /**
     * True when the running game is this version or a later one.
     */
    public boolean isAtLeast() {
        return getRuntimeVersion() >= id;
    }
}
