/*
 * Reports a cooldown outcome for a CooldownRequest. The state is written first and decides what
 * follows: SUCCESSFUL adds a username and a cooldown, COOLDOWN adds only the cooldown, and any
 * other state writes nothing more. read mirrors this order, so the two branches must change
 * together. A static key string is set once when the class loads.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class CooldownPacket extends Packet<CooldownRequest> {
    private String username;
    private CooldownState state;
    private long cooldown;

    public CooldownPacket() {}

    /**
     * Chains to the state constructor with SUCCESSFUL and then fills both username and cooldown,
     * which that state serialises.
     */
    public CooldownPacket(@Nullable CooldownRequest authChallenge, String username, long cooldown) {
        this(authChallenge, CooldownState.SUCCESSFUL);

        this.username = username;
        this.cooldown = cooldown;
    }

    /**
     * COOLDOWN carries only the cooldown, so the username stays null.
     */
    public CooldownPacket(@Nullable CooldownRequest authChallenge, long cooldown) {
        this(authChallenge, CooldownState.COOLDOWN);

        this.cooldown = cooldown;
    }

    /**
     * The request may be null; no payload field other than the state is set here.
     */
    public CooldownPacket(@Nullable CooldownRequest authChallenge, CooldownState state) {
        super(authChallenge);

        this.state = state;
    }

    public void read(PacketBuffer buf) {
        state = buf.readObject(CooldownState.class);

        // The fields must be read in the same order that write emits them, or every later value is
        // misaligned.
        if (state == CooldownState.SUCCESSFUL) {
            username = buf.readString(16);

            cooldown = buf.readLong();
        } else if (state == CooldownState.COOLDOWN) {
            cooldown = buf.readLong();
        }
    }

    public void write(PacketBuffer buf) {
        buf.writeObject(state);

        if (state == CooldownState.SUCCESSFUL) {
            buf.writeObject(username);

            buf.writeLong(cooldown);
        } else if (state == CooldownState.COOLDOWN) {
            buf.writeLong(cooldown);
        }
    }

    public CooldownState getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public long getCooldown() {
        return cooldown;
    }

    /**
     * The static block runs when the class loads and sets the key only if nothing has set it
     * before.
     */
    private static String key;

    static {
        if (getKey() == null) {
            setKey("G9pMyc");
        }
    }

    public static void setKey(String key) {
        CooldownPacket.key = key;
    }

    public static String getKey() {
        return key;
    }
}
