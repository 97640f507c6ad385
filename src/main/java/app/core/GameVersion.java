package app.core;

/** The game versions the client knows, each with its runtime id; ids grow with the version. */
public enum GameVersion {
    MC_1_7_10(4),
    MC_1_8_9(5),
    MC_1_12_2(15),
    MC_1_16_5(36),
    MC_1_20_6(49),
    MC_1_21_4(52);

    /** The version of the running game; the stand-in game is a 1.8.9 one. */
    static GameVersion running = MC_1_8_9;

    private final int id;

    GameVersion(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** Whether the running game is this version or a later one. */
    public boolean isAtLeast() {
        return getRuntimeVersion() >= id;
    }

    public static int getRuntimeVersion() {
        return running.id;
    }
}
