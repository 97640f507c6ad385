package app.core;

/**
 * The game's local player as the aiming maths reads it.
 */
public class PlayerView {
    private final EntityPlayerSP player;
    private final BlockPoint blockPosition;

    public PlayerView(EntityPlayerSP player) {
        this.player = player;
        this.blockPosition = new BlockPoint(this);
    }

    public double getX() {
        return player.getX();
    }

    public double getY() {
        return player.getY();
    }

    public double getZ() {
        return player.getZ();
    }

    public float getYaw() {
        return player.getYaw();
    }

    public float getPitch() {
        return player.getPitch();
    }

    /** The pitch the player aims along: its look pitch. */
    public float getAimPitch() {
        return player.getPitch();
    }

    public BlockPoint getBlockPosition() {
        return blockPosition;
    }
}
