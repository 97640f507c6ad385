package app.core;

/**
 * Reaches the game's local player.
 */
public class PlayerAccess {
    public static PlayerView player() {
        return new PlayerView(Minecraft.getPlayer());
    }
}
